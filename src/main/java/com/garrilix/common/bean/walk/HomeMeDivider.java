/*
 * Has no fields, so an instance carries meaning only through its type.
 */
package com.garrilix.common.bean.walk;


public class HomeMeDivider implements java.io.Serializable {
}
