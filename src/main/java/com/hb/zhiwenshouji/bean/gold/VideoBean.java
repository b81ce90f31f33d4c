package com.hb.zhiwenshouji.bean.gold;

import java.io.Serializable;

public class VideoBean implements Serializable {
}
