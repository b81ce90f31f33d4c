package repository;

/**
 * Base type of the models (repositories) a BaseViewModel holds.
 */
public class BaseRepository {
}
