package repository;

/**
 * The model RenewUpdateViewModel holds; the view model sends no request of its own.
 */
public class RenewUpdateApi extends BaseRepository {
}
