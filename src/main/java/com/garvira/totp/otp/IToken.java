package com.garvira.totp.otp;

/**
 * 定义一个Token的基本行为，Token是一种基于事件或者时间的变化就会变更
 * 基于事件的变化，一般是事件次数的增加，比如用户使用一次，次数就累加一次
 * 基于时间的变化，一般是系统时间的增加而使Token变化
 */
public interface IToken {

	/**
	 * <pre>
	 * 获取Token的序列号，在一个系统中，以确保唯一，可以理解为userId
	 * 
	 * @return String
	 * </pre>
	 */
	String getSerialNumber();

	/**
	 * <pre>
	 * 获得TOKEN变更的间隔
	 * 
	 * @return int
	 * </pre>
	 */
	int getTimeStep();

	/**
	 * <pre>
	 * 获得TOKEN的描述信息，主要用于显示在操作界面
	 * 
	 * @return String
	 * </pre>
	 */
	String getName();

	/**
	 * <pre>
	 * 生成一个口令
	 * 
	 * @return String
	 * </pre>
	 */
	String generateOtp();

	/**
	 * <pre>
	 * 这个方法生成一个Token的类型，譬如说基于次数的或者基于系统时间的
	 * 
	 * @return int
	 * </pre>
	 */
	int getTokenType();

}
