package com.hb.zhiwenshouji.bean.cloudphonebuy;

import java.io.Serializable;

public class SkuGroupResultsBean implements Serializable {
}
