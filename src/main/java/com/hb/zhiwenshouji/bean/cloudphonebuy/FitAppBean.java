package com.hb.zhiwenshouji.bean.cloudphonebuy;

import java.io.Serializable;

/**
 * A row of the auto-renew screen's fitting-app lists; it carries no data.
 */
public class FitAppBean implements Serializable {
}
