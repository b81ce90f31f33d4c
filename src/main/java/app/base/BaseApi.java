package app.base;

import repository.BaseRepository;

/**
 * Base of the app.api request wrappers, so a wrapper can serve as a view model's model.
 */
public class BaseApi extends BaseRepository {
}
