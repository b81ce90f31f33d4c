package app.model;

import com.hb.zhiwenshouji.bean.login.AreaCodeCh;

import java.util.ArrayList;
import java.util.List;

/**
 * One titled group of the area-code picker (a letter or a region name) with the area codes listed
 * under it. The screens name the title setName/setGroupName and the codes getItems.
 */
public class AreaCodeGroup {
    private String title;
    private List<AreaCodeCh> areaCodes = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setName(String title) {
        this.title = title;
    }

    public void setGroupName(String title) {
        this.title = title;
    }

    public List<AreaCodeCh> getAreaCodes() {
        return areaCodes;
    }

    public List<AreaCodeCh> getItems() {
        return areaCodes;
    }

    public void setAreaCodes(List<AreaCodeCh> areaCodes) {
        this.areaCodes = areaCodes;
    }
}
