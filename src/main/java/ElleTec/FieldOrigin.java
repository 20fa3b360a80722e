/*
 * Lets a field carry a class name and field name, stored in the class file but not retained for
 * runtime reflection.
 */
package ElleTec;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 在Field上记录该Field的原始类名和字段名
 * <p>
 * 此注解可以帮助处理被混淆后field与原始field的对应关系
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface FieldOrigin {
    /**
     * Empty string when omitted, as is name.
     */
    String className() default "";

    String name() default "";
}
