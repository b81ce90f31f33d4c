package com.hb.zhiwenshouji.bean.mine.help;

import java.io.Serializable;

public class HelpCenterItem implements Serializable {
}
