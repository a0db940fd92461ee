package info.cd120.two;

import android.content.Context;
import com.alibaba.android.arouter.utils.ClassUtils;
import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * ARouter finds its route tables by scanning the APK's dex files, which Robolectric, the host here,
 * doesn't have: this shadow lists the same package from the class path instead.
 */
@Implements(ClassUtils.class)
public class ShadowArouterClassUtils {
  @Implementation
  public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
    Set<String> names = new HashSet<>();
    Enumeration<URL> dirs = ShadowArouterClassUtils.class.getClassLoader().getResources(packageName.replace('.', '/'));
    while (dirs.hasMoreElements()) {
      URL url = dirs.nextElement();
      if (!"file".equals(url.getProtocol())) continue;
      File[] files = new File(url.toURI()).listFiles();
      if (files == null) continue;
      for (File f : files) {
        String n = f.getName();
        if (n.endsWith(".class")) names.add(packageName + "." + n.substring(0, n.length() - 6));
      }
    }
    return names;
  }
}
