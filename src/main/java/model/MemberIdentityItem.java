package model;

/**
 * One identity a member can hold (1 member, 2 administrator), with its display name and whether
 * it is the one currently chosen on the identity screen.
 */
public class MemberIdentityItem {
    private int type;
    private String name;
    private boolean selected;

    public MemberIdentityItem(int type, String name, boolean selected) {
        this.type = type;
        this.name = name;
        this.selected = selected;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
