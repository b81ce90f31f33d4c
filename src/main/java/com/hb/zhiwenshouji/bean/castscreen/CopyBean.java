package com.hb.zhiwenshouji.bean.castscreen;

import java.io.Serializable;

public class CopyBean implements Serializable {
}
