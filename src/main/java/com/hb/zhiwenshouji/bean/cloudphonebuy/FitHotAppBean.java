package com.hb.zhiwenshouji.bean.cloudphonebuy;

import java.io.Serializable;

public class FitHotAppBean implements Serializable {
}
