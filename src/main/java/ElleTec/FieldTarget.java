/*
 * Marks a field with a class name and field name, retained only in the class file.
 */
package ElleTec;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 在Field上记录哪些field被此field依赖
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface FieldTarget {
    String className() default "";

    /**
     * Empty unless given.
     */
    String name() default "";
}
