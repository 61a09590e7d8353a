/*
 * Runtime-retained annotation for types; its value names a table and can be read by reflection
 * while the app runs.
 */
package com.yy.leopard.db;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The table an entity is stored in; DaoRecoverUtil copies the rows of such tables. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TableName {
    String value();
}
