package repository;

/**
 * The model PhoneParamViewModel holds; the view model sends no request of its own.
 */
public class PhoneParamApi extends BaseRepository {
}
