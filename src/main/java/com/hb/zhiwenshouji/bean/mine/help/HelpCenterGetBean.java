package com.hb.zhiwenshouji.bean.mine.help;

import java.io.Serializable;

public class HelpCenterGetBean implements Serializable {
}
