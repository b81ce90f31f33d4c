package region;

/**
 * One region of the log-in screen's region list (QtLoginActivity.regionItems). The screen keeps the
 * list and reads nothing from its items.
 */
public class RegionItem {
}
