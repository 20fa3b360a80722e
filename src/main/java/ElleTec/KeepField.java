package ElleTec;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 在Field上标记此注解以阻止混淆
 */

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface KeepField {
}
