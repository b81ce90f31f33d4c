package com.hb.zhiwenshouji.bean.cloudphonebuy;

import java.io.Serializable;

public class UpgradePriceBean implements Serializable {
}
