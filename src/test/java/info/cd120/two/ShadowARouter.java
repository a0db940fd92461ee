package info.cd120.two;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import com.alibaba.android.arouter.launcher.ARouter;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * Robolectric makes a new Application for each test but keeps the classes (and their statics) of
 * one sandbox for many tests. ARouter initialises once per process: left alone, it would keep the
 * first test's Application (it starts activities on that context, and its providers hold it). Each
 * App.onCreate's ARouter.init here first forgets the earlier init, so every test's ARouter works on
 * that test's own Application.
 */
@Implements(ARouter.class)
public class ShadowARouter {
  @Implementation
  protected static void init(Application application) {
    Class<?> inner = ReflectionHelpers.loadClass(ARouter.class.getClassLoader(),
        "com.alibaba.android.arouter.launcher._ARouter");
    ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
    ReflectionHelpers.setStaticField(inner, "hasInit", false);
    ReflectionHelpers.setStaticField(inner, "interceptorService", null);
    ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(ARouter.class.getClassLoader(),
        "com.alibaba.android.arouter.core.Warehouse"), "clear"); // the route tables, providers, interceptors
    reflector(ARouterReflector.class).init(application);
  }

  @ForType(ARouter.class)
  interface ARouterReflector {
    @Static
    @Direct
    void init(Application application);
  }
}
