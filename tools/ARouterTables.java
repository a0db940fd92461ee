import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import javax.tools.*;

/**
 * ARouter's route tables for the Maven build (run by exec-maven-plugin after javac, as
 * "java tools/ARouterTables.java", JDK source-file mode).
 *
 * An Android build runs arouter-compiler over the sources (kapt for Kotlin). Here the @Route,
 * @Autowired and @Interceptor classes are Kotlin, and kapt can't see the AAR classes, so
 * arouter-compiler runs over the compiled classes instead (javac -proc:only takes class names;
 * the annotations have CLASS retention and stay in the class files). The generated
 * com.alibaba.android.arouter.routes.ARouter$$Root/Group/Providers$$app classes are then compiled
 * into --classes, where ARouter's LogisticsCenter finds them.
 *
 * arouter-compiler 1.5.2 looks up android.support.v4.app.Fragment when it starts (an AndroidX build
 * rewrites that name with jetifier); a one-line stand-in of that type is put on the processor's
 * class path only, so it never reaches the app.
 *
 * Arguments: --classes=DIR --classpath CP --processorpath=DIR_OF_JARS --gen=DIR --work=DIR --module=NAME
 */
public class ARouterTables {
  static final String[] MARKERS = {
      "Lcom/alibaba/android/arouter/facade/annotation/Route;",
      "Lcom/alibaba/android/arouter/facade/annotation/Autowired;",
      "Lcom/alibaba/android/arouter/facade/annotation/Interceptor;"};

  public static void main(String[] args) throws Exception {
    Map<String, String> opt = new HashMap<>();
    for (int i = 0; i < args.length; i++) {
      int eq = args[i].indexOf('=');
      if (eq > 0) opt.put(args[i].substring(2, eq), args[i].substring(eq + 1));
      else opt.put(args[i].substring(2), args[++i]);
    }
    Path classes = Paths.get(opt.get("classes")), gen = Paths.get(opt.get("gen")), work = Paths.get(opt.get("work"));
    List<String> names = new ArrayList<>();
    try (Stream<Path> s = Files.walk(classes)) {
      for (Path f : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".class"))::iterator) {
        String rel = classes.relativize(f).toString().replace(File.separatorChar, '/');
        if (rel.startsWith("com/alibaba/android/arouter/")) continue;
        String body = new String(Files.readAllBytes(f), StandardCharsets.ISO_8859_1);
        for (String m : MARKERS)
          if (body.contains(m)) { names.add(rel.substring(0, rel.length() - 6).replace('/', '.')); break; }
      }
    }
    if (names.isEmpty()) { System.out.println("ARouterTables: no @Route classes"); return; }
    Collections.sort(names);

    JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
    Path stubSrc = work.resolve("support-stub/android/support/v4/app/Fragment.java");
    Path stubOut = work.resolve("support-stub-classes");
    Files.createDirectories(stubSrc.getParent());
    Files.createDirectories(stubOut);
    Files.writeString(stubSrc, "package android.support.v4.app;\npublic class Fragment {}\n");
    run(javac, List.of("-d", stubOut.toString(), stubSrc.toString()));

    String processorPath;
    try (Stream<Path> s = Files.list(Paths.get(opt.get("processorpath")))) {
      processorPath = s.filter(p -> p.toString().endsWith(".jar")).map(Path::toString).sorted()
          .collect(Collectors.joining(File.pathSeparator));
    }
    String cp = classes + File.pathSeparator + opt.get("classpath");
    deleteTree(gen);
    Files.createDirectories(gen);
    List<String> apt = new ArrayList<>(List.of("-proc:only", "-implicit:none", "-processorpath", processorPath,
        "-cp", cp + File.pathSeparator + stubOut, "-AAROUTER_MODULE_NAME=" + opt.get("module"), "-s", gen.toString()));
    apt.addAll(names);
    run(javac, apt);

    List<String> sources;
    try (Stream<Path> s = Files.walk(gen)) {
      sources = s.filter(p -> p.toString().endsWith(".java")).map(Path::toString).sorted().collect(Collectors.toList());
    }
    List<String> compile = new ArrayList<>(List.of("-proc:none", "-nowarn", "--release", "17", "-cp", cp,
        "-d", classes.toString()));
    compile.addAll(sources);
    run(javac, compile);
    System.out.printf("ARouterTables: %d annotated classes -> %d generated tables%n", names.size(), sources.size());
  }

  static void run(JavaCompiler javac, List<String> args) {
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    int rc = javac.run(null, null, err, args.toArray(new String[0]));
    String out = err.toString(StandardCharsets.UTF_8).lines().filter(l -> !l.startsWith("Note: "))
        .collect(Collectors.joining("\n"));
    if (!out.isBlank()) System.out.println(out);
    if (rc != 0) throw new IllegalStateException("javac failed: " + String.join(" ", args));
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
    }
  }
}
