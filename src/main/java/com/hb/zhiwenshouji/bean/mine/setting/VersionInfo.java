package com.hb.zhiwenshouji.bean.mine.setting;

import java.io.Serializable;

public class VersionInfo implements Serializable {
}
