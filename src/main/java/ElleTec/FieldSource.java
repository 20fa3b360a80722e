/*
 * Field annotation with two string members, written to the class file but not kept at runtime.
 */
package ElleTec;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 在Field上记录调用的字段的所在类与相应的字段
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface FieldSource {
    /**
     * Both members default to empty.
     */
    String className() default "";

    String name() default "";
}
