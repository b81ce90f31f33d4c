/*
 * Serializable entry holding a type, an icon, a name and a router string; it can be built empty
 * and filled by setters, or filled at once by the four-argument constructor.
 */
package com.hb.zhiwenshouji.bean.mine;

import java.io.Serializable;

public class MineFunctionBean implements Serializable {
    private int type;
    /**
     * icon is an int rather than a Drawable, so unlike MineServiceItem's icon it is kept when the
     * object is serialized.
     */
    private int icon;
    private String name;
    private String router;

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getRouter() {
        return router;
    }

    public int getType() {
        return type;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MineFunctionBean() {
    }

    public MineFunctionBean(int type, int icon, String name, String router) {
        this.type = type;
        this.icon = icon;
        this.name = name;
        this.router = router;
    }
}
