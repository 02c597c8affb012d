package unnamed;

import com.garrilix.common.utils.ClickGuard;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * The click aspect the woven onClick methods call: the original handler runs once, and repeated
 * clicks inside ClickGuard's dispatch interval are dropped.
 */
public class AspectManager {

    private static final AspectManager INSTANCE = new AspectManager();

    public static AspectManager aspectOf() {
        return INSTANCE;
    }

    public Object aroundClick(ProceedingJoinPoint joinPoint) {
        if (!ClickGuard.allowDispatchClick()) {
            return null;
        }
        try {
            return joinPoint.proceed();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
