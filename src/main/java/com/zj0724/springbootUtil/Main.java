/*
 * Declares an empty public class with no fields or methods.
 */
package com.zj0724.springbootUtil;

public class Main {
}
