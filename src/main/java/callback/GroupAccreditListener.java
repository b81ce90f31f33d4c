package callback;

/**
 * Actions on one user group (setting sheet, edit, delete): the action code and, for an edit, the
 * group's new name and remark ("" otherwise).
 */
public interface GroupAccreditListener {

    void onAction(int action, String name, String remark);
}
