/*
 * Declares an empty public class with no fields or methods.
 */
package com.galdarix.sunflower.mine.storeset;

public class StoreClass{
}
