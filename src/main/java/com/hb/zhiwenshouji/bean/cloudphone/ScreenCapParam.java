package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

public class ScreenCapParam implements Serializable {
}
