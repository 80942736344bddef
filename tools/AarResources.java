/*
 * Prepares Android resources for a Maven build, calling aapt twice: once to list the framework's
 * symbols, then to package app and library resources. main reads every AAR fully before writing
 * anything, buffering resource bytes and macro definitions. Only then does fixXml rewrite each XML
 * file, using both the framework symbol set and the macro map. Small helpers unzip jars, run
 * commands and clear output directories.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Maven-only stand-in for AGP's AAR handling, run by exec-maven-plugin at generate-sources:
 *  1. unpacks classes.jar (and libs/*.jar) of every resolved .aar into target/classes,
 *  2. copies each AAR's res/ to target/aar-res/NN-name/, rewriting the few aapt2-only constructs
 *     that aapt v1 (Debian's, Android 10) rejects,
 *  3. runs aapt v1 over app res + all AAR res, generating R.java for the app package and (via
 *     --extra-packages) for every library package, plus target/resources.ap_,
 *  4. writes com/android/tools/test_config.properties so Robolectric uses that apk + manifest.
 * Args: basedir aarListFile(path-separated, from dependency:build-classpath) appPackage
 */
public class AarResources {
  /**
   * This apk is both dumped for symbol names and linked with -I, so its API level decides which
   * android: references fixXml keeps.
   */
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

  public static void main(String[] a) throws Exception {
    // The arguments are basedir, AAR list file and app package, in that order; fewer than three
    // throws an index error.
    Path base = Paths.get(a[0]).toAbsolutePath(), target = base.resolve("target");
    String appPackage = a[2];
    List<Path> aars = new ArrayList<>();
    // An empty list file yields no AARs, since the single empty entry does not end in .aar; plain
    // jars are skipped the same way.
    for (String s : Files.readString(Paths.get(a[1])).trim().split(File.pathSeparator))
      if (s.endsWith(".aar")) aars.add(Paths.get(s));
    Path classes = target.resolve("classes"), resOut = target.resolve("aar-res"),
        gen = target.resolve("generated-sources/r"), apk = target.resolve("resources.ap_");
    // classes is not wiped, so unpacked jar entries overwrite earlier copies instead of being
    // rebuilt from scratch.
    deleteTree(resOut); deleteTree(gen);
    Files.createDirectories(classes); Files.createDirectories(resOut); Files.createDirectories(gen);

    // Names of everything the API-29 framework defines (android:attr/x, android:color/y, ...)
    Set<String> fw = new HashSet<>();
    // A line like spec resource 0x... android:attr/textColor adds attr/textColor; a failing dump
    // throws with its output.
    Matcher fm = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+/[\\w.]+)")
        .matcher(run(List.of("aapt", "dump", "resources", FRAMEWORK), true));
    while (fm.find()) fw.add(fm.group(1));

    // Pass 1: read every AAR; unpack classes; keep res texts in memory (macros are global)
    Map<Path, byte[]> resFiles = new LinkedHashMap<>();
    // One map for all AARs, so a macro may be used in a different AAR from the one defining it; a
    // repeated name keeps the last body.
    Map<String, String> macros = new HashMap<>();
    List<Path> resDirs = new ArrayList<>();
    Set<String> extraPkgs = new LinkedHashSet<>();
    Pattern macroDef = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
    int n = 0;
    for (Path aar : aars) {
      // The index prefix keeps directories distinct when file names repeat, e.g. the third AAR
      // core.aar goes to 02-core.
      String dirName = String.format("%02d-%s", n++, aar.getFileName().toString().replace(".aar", ""));
      Path libRes = resOut.resolve(dirName);
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String name = e.getName();
          if (e.isDirectory()) continue;
          // Jars go straight into classes; res entries are buffered under their destination, e.g.
          // res/values/values.xml maps to NN-name/values/values.xml.
          if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
            unzipJar(z.getInputStream(e), classes);
          } else if (name.startsWith("res/")) {
            byte[] b = z.getInputStream(e).readAllBytes();
            if (name.endsWith(".xml")) {
              Matcher m = macroDef.matcher(new String(b, StandardCharsets.UTF_8));
              while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
            resFiles.put(libRes.resolve(name.substring(4)), b);
          } else if (name.equals("AndroidManifest.xml")) {
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
            ZipEntry rtxt = z.getEntry("R.txt");
            // A library gets its own R class only with a package attribute and an R.txt that is
            // not empty; an unknown size of -1 still passes.
            if (m.find() && rtxt != null && rtxt.getSize() != 0) extraPkgs.add(m.group(1));
          }
        }
      }
      // The directory becomes an aapt -S input only if at least one res entry was buffered under
      // it.
      if (resFiles.keySet().stream().anyMatch(p -> p.startsWith(libRes))) resDirs.add(libRes);
    }
    // Pass 2: rewrite + write res
    for (Map.Entry<Path, byte[]> e : resFiles.entrySet()) {
      Path p = e.getKey(); byte[] b = e.getValue();
      // The parent directory name, e.g. layout-land, lets fixXml apply layout-only rewrites;
      // non-XML files are written unchanged.
      if (p.toString().endsWith(".xml"))
        b = fixXml(new String(b, StandardCharsets.UTF_8), p.getParent().getFileName().toString(), fw, macros).getBytes(StandardCharsets.UTF_8);
      Files.createDirectories(p.getParent()); Files.write(p, b);
    }
    Path manifest = base.resolve("src/main/AndroidManifest.xml");

    // -m writes R.java into package directories under gen, and --auto-add-overlay lets later -S
    // dirs add resources missing from earlier ones.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", FRAMEWORK, "-J", gen.toString(), "-F", apk.toString()));
    // App res is passed first, and aapt prefers the leftmost match, so app values override
    // same-named library ones.
    cmd.add("-S"); cmd.add(base.resolve("src/main/res").toString());
    for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
    extraPkgs.remove(appPackage);
    // The app package is removed first, and with nothing left the flag is omitted.
    if (!extraPkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extraPkgs)); }
    run(cmd, false);

    // Written under test-classes so tests find it on the classpath, naming the manifest and the
    // apk just built.
    Path props = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(props.getParent());
    Files.writeString(props, "android_merged_manifest=" + manifest + "\n"
        + "android_resource_apk=" + apk + "\n"
        + "android_custom_package=" + appPackage + "\n");
    System.out.println("[aar-resources] " + aars.size() + " AARs, " + resDirs.size() + " res dirs, "
        + extraPkgs.size() + " extra R packages -> " + apk);
  }

  /**
   * Each pattern matches one fixed layout, e.g. format before name on android attrs; XML written
   * in another order is left as it is.
   */
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
  static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"");
  static final Pattern MACRO = Pattern.compile("\\s*<macro\\s+name=\"[^\"]+\"\\s*>[^<]*</macro>");
  static final Pattern MACRO_REF = Pattern.compile("@macro/(\\w+)");
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
  static final Pattern STYLEABLE_ANDROID_ATTR = Pattern.compile("<attr\\s+name=\"android:(\\w+)\"\\s*/>");
  static final Pattern STYLE_ITEM_ANDROID = Pattern.compile("\\s*<item\\s+name=\"android:(\\w+)\"[^>]*>[^<]*</item>");
  static final Pattern XML_ANDROID_ATTR = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");
  static final Pattern ANDROID_REF = Pattern.compile("@android:(\\w+)/([\\w.]+)");
  static final Pattern ANDROID_THEME_REF = Pattern.compile("\\?android:(?:attr/)?(\\w+)");

  /** Rewrites aapt2-only syntax and references to framework resources newer than API 29. */
  static String fixXml(String s, String folder, Set<String> fw, Map<String, String> macros) {
    s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");            // <id> tag (AGP 8)
    s = ANDROID_ATTR_FORMAT.matcher(s).replaceAll("<attr name=\"$1\"");              // format= on android: attrs
    s = MACRO.matcher(s).replaceAll("");                                             // <macro> (material >= 1.9)
    // Ten passes expand macros whose bodies hold other macro references; an unknown name becomes
    // @null.
    for (int i = 0; i < 10 && s.contains("@macro/"); i++)
      s = MACRO_REF.matcher(s).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
    s = FRACTION_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>"); // 30% in <dimen>
    // Turning every layout @id into @+id creates ids that are referenced before, or without, their
    // declaration.
    if (folder.startsWith("layout")) s = s.replace("=\"@id/", "=\"@+id/");           // forward @id refs
    // API 30+ framework symbols unknown to the API-29 framework-res.apk:
    s = STYLEABLE_ANDROID_ATTR.matcher(s).replaceAll(m -> fw.contains("attr/" + m.group(1)) ? Matcher.quoteReplacement(m.group())
        : "<attr name=\"android_" + m.group(1) + "\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>");
    // Items and attributes naming an unknown android attr are removed with their leading
    // whitespace; known matches are kept through quoteReplacement so any $ or backslash survives.
    s = STYLE_ITEM_ANDROID.matcher(s).replaceAll(m -> fw.contains("attr/" + m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
    s = XML_ANDROID_ATTR.matcher(s).replaceAll(m -> fw.contains("attr/" + m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
    // Unknown @android: references fall back by type: colour to a fixed colour, dimen to 0dp, bool
    // to false, integer to 0, others to @null.
    s = ANDROID_REF.matcher(s).replaceAll(m -> fw.contains(m.group(1) + "/" + m.group(2)) ? Matcher.quoteReplacement(m.group())
        : Map.of("color", "#ff808080", "dimen", "0dp", "bool", "false", "integer", "0").getOrDefault(m.group(1), "@null"));
    s = ANDROID_THEME_REF.matcher(s).replaceAll(m -> fw.contains("attr/" + m.group(1)) ? Matcher.quoteReplacement(m.group()) : "@null");
    return s;
  }

  /**
   * Copies every entry except directories, the jar manifest and signature files into dest,
   * overwriting existing files so later jars win; an entry whose normalized path leaves dest is
   * skipped.
   */
  static void unzipJar(InputStream in, Path dest) throws IOException {
    ZipInputStream zin = new ZipInputStream(in);
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String n = e.getName();  // keep META-INF/*.kotlin_module (Kotlin needs them for top-level functions)
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
      Path out = dest.resolve(e.getName()).normalize();
      if (!out.startsWith(dest)) continue;
      Files.createDirectories(out.getParent());
      Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  /**
   * stderr is merged and read to the end before waiting, so the child cannot stall on a full pipe;
   * captured output is returned and added to the failure message, otherwise it is printed.
   */
  static String run(List<String> cmd, boolean capture) throws Exception {
    ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
    Process p = pb.start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (!capture && !out.isBlank()) System.out.print(out);
    if (rc != 0) throw new IllegalStateException(cmd.get(0) + " " + cmd.get(1) + " failed (" + rc + ")" + (capture ? ":\n" + out : ""));
    return out;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    // Reverse path order deletes children before parents; a single delete failure is ignored.
    try (var w = Files.walk(p)) { w.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete()); }
  }
}
