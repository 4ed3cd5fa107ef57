package com.galdarix.util;

import com.lorreno.demo.gujia.util.MyInterceptor;

/** The Xiaogu (GuJia) lock service's token interceptor: the one the lock module's requests use. */
public class XiaoGuInterceptor extends MyInterceptor {
}
