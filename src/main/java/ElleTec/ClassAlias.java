package ElleTec;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 在Class上记录原始类名
 */

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ClassAlias {
    /**
     * 原始类名
     */
    String name();

    /**
     * 包装类的允许的原类名
     */
    Class<?>[] wrappers() default {};
}
