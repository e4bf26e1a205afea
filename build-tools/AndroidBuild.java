// Build step run by exec-maven-plugin as a single source file: `java AndroidBuild.java <step> <basedir> [args]`.
//   sources <basedir> <excludes>  copies src/main/java into target/app-src, less the exclude list (globs)
//   aars <basedir>                puts each AAR's classes into target/classes (test-only AARs into
//                                 target/test-classes), filters its res for aapt v1, then runs aapt over
//                                 src/main/res and the AARs' res, writes R for the app and for each library
//                                 package, and the test_config.properties that Robolectric reads.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidBuild {
    /**
     * Seeds the set of packages that already have an R, so no library R is written over the app's
     * own; it is also written to test_config.properties as the custom package.
     */
    static final String APP_PACKAGE = "com.zenmevio.freefire";
    /**
     * Passed to aapt with -I so that android: attributes and framework resources referenced by the
     * app and the AARs resolve.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /** R classes of the VPN SDK's packages, which come with no AAR: the symbols their code reads. */
    static final Map<String, List<String>> SDK_R = Map.of(
            "unified.vpn.sdk.carrier", List.of("string app_name"),
            "unified.vpn.sdk.service.config", List.of("string missing_vpn_config_error", "raw example_vpn_config"),
            "unified.vpn.sdk.service.reconnect", List.of("string default_connect_channel_title",
                    "string default_connect_channel_description", "integer default_connect_channel_importance"),
            "unified.vpn.sdk.transports.hydra", List.of("raw hydra2"),
            "unified.vpn.sdk.analytics", List.of("raw vpn_report_config"));

    /**
     * args[0] picks the step and args[1] is the base directory; the exclude list is optional and
     * defaults to "", which yields no globs. Any other step name throws.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[1]).toAbsolutePath();
        switch (args[0]) {
            case "sources" -> sources(base, args.length > 2 ? args[2] : "");
            case "aars" -> aars(base);
            default -> throw new IllegalArgumentException(args[0]);
        }
    }

    // ---------------------------------------------------------------- sources

    static void sources(Path base, String excludeList) throws IOException {
        Path from = base.resolve("src/main/java");
        Path to = base.resolve("target/app-src");
        List<PathMatcher> excludes = new ArrayList<>();
        for (String glob : excludeList.split("[\\s,]+")) {
            if (!glob.isBlank()) excludes.add(FileSystems.getDefault().getPathMatcher("glob:" + glob.trim()));
        }
        Set<Path> wanted = new HashSet<>();
        try (Stream<Path> files = Files.walk(from)) {
            // The stream is turned into an Iterable so that the loop body can throw the checked
            // IOException of the copy calls, which a lambda could not.
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Path rel = from.relativize(file);
                if (excludes.stream().anyMatch(m -> m.matches(rel))) continue;
                wanted.add(rel);
                Path target = to.resolve(rel);
                // Skips files whose copy has the same modification time and size; this works
                // because COPY_ATTRIBUTES below keeps the source's time on the copy, so unchanged
                // files are not rewritten on the next run.
                if (Files.exists(target) && Files.getLastModifiedTime(target).equals(Files.getLastModifiedTime(file))
                        && Files.size(target) == Files.size(file)) continue;
                Files.createDirectories(target.getParent());
                Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        // Prunes copies of files that were excluded or have left src/main/java. Only files are
        // deleted; emptied directories stay.
        if (Files.isDirectory(to)) {
            try (Stream<Path> files = Files.walk(to)) {
                for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    if (!wanted.contains(to.relativize(file))) Files.delete(file);
                }
            }
        }
        System.out.println("[android-build] " + wanted.size() + " source files in the build");
    }

    // ---------------------------------------------------------------- AARs, resources, R

    static void aars(Path base) throws Exception {
        Path target = base.resolve("target");
        Path mainAars = target.resolve("aars/main"), testAars = target.resolve("aars/test");
        Path stamp = target.resolve("aapt/.stamp");
        // Takes the newest modification time over every input, the build-tools directory included,
        // so editing this script also forces a rerun. Missing paths count as 0.
        long newest = Math.max(newest(base.resolve("src/main/res")), newest(mainAars));
        newest = Math.max(newest, Math.max(newest(testAars), newest(base.resolve("src/main/AndroidManifest.xml"))));
        newest = Math.max(newest, newest(base.resolve("build-tools")));
        // Up to date only if the stamp is at least as new as every input and the config file
        // exists. The stamp is written last, so a run that fails partway leaves an older stamp and
        // the next run repeats.
        if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).toMillis() >= newest
                && Files.exists(target.resolve("classes/com/android/tools/test_config.properties"))) {
            System.out.println("[android-build] AARs and resources are up to date");
            return;
        }
        Set<String> mainNames = new HashSet<>();
        List<Library> libraries = new ArrayList<>();
        // AARs are handled in sorted file-name order; their classes go into target/classes and
        // their resources into target/aar-res.
        for (Path aar : list(mainAars, ".aar")) {
            mainNames.add(aar.getFileName().toString());
            libraries.add(unpack(aar, target.resolve("classes"), target.resolve("aar-res")));
        }
        for (Path aar : list(testAars, ".aar")) {
            // A test AAR with the same file name as a main AAR is skipped, since its classes are
            // already in target/classes. Test AARs get no resource folder, so they add neither
            // resources nor an R class.
            if (!mainNames.contains(aar.getFileName().toString())) unpack(aar, target.resolve("test-classes"), null);
        }
        Path aapt = target.resolve("aapt");
        Path gen = target.resolve("generated-sources/r");
        // Cleared so that no R class of a removed library survives.
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(aapt);
        Path extra = aapt.resolve("extra-res/values");
        Files.createDirectories(extra);
        // Declares the attr that filter renames android:lStar to, so the rewritten references
        // resolve. Its folder goes last on the aapt command line.
        Files.writeString(extra.resolve("attrs.xml"),
                "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n    <attr name=\"android_lStar\" format=\"float\"/>\n</resources>\n");

        // -m writes R.java under package folders in -J, --output-text-symbols writes R.txt into
        // the aapt folder, and --auto-add-overlay lets later -S folders add resources absent from
        // earlier ones. With aapt v1 the first -S folder wins a clash, so the app's src/main/res
        // overrides the libraries.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-J", gen.toString(), "--output-text-symbols", aapt.toString(),
                "-F", aapt.resolve("resources.apk").toString(), "-S", base.resolve("src/main/res").toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        for (Library lib : libraries) if (lib.res != null) cmd.addAll(List.of("-S", lib.res.toString()));
        cmd.addAll(List.of("-S", extra.getParent().toString()));
        // aapt's output goes straight to the build log; a non-zero exit throws before R or the
        // stamp is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // The ids that aapt assigned to every resource, keyed by "type name"; each library R takes
        // its values from here.
        Map<String, String> finalSymbols = symbols(aapt.resolve("R.txt"));
        Set<String> done = new HashSet<>(Set.of(APP_PACKAGE));
        for (Library lib : libraries) {
            // A library needs both an R.txt and a manifest package. done.add fails for the app
            // package and for a package already written, so the first AAR in sorted order wins.
            if (lib.rTxt == null || lib.packageName == null || !done.add(lib.packageName)) continue;
            writeLibraryR(gen, lib, finalSymbols);
        }
        for (Map.Entry<String, List<String>> sdk : SDK_R.entrySet()) {
            // Builds R.txt-style lines, so "string app_name" becomes "int string app_name 0";
            // writeLibraryR never reads the trailing value and takes the id from finalSymbols.
            List<String> rTxt = sdk.getValue().stream().map(symbol -> "int " + symbol + " 0").toList();
            writeLibraryR(gen, new Library(sdk.getKey(), sdk.getKey(), null, rTxt), finalSymbols);
        }
        // The manifest, resource APK and package that Robolectric reads from the test classpath.
        Path config = target.resolve("classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + aapt.resolve("resources.apk") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
        // Written only after every step above has succeeded.
        Files.writeString(stamp, "");
        System.out.println("[android-build] " + libraries.size() + " AARs, resources and R written");
    }

    /**
     * name is the AAR file name without .aar; packageName, res and rTxt are null when the AAR has
     * no package attribute, no res folder to unpack, or no R.txt.
     */
    record Library(String name, String packageName, Path res, List<String> rTxt) {}

    static Library unpack(Path aar, Path classes, Path resRoot) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        String packageName = null;
        List<String> rTxt = null;
        Map<String, byte[]> res = new TreeMap<>();
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // classes.jar and each jar under libs/ are copied entry by entry into the classes
                // folder; with REPLACE_EXISTING, a class in several AARs ends up as the copy from
                // the AAR that comes last in sorted order.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            // Kotlin finds an AAR's top-level functions (viewModelScope, edit {}) through its .kotlin_module.
                            if (c.isDirectory() || (c.getName().startsWith("META-INF/") && !c.getName().endsWith(".kotlin_module"))) continue;
                            Path out = classes.resolve(c.getName());
                            Files.createDirectories(out.getParent());
                            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                } else if (n.equals("AndroidManifest.xml")) {
                    // Reads the manifest as plain text and takes the first package attribute;
                    // without one, packageName stays null and the library gets no R class.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes()));
                    if (m.find()) packageName = m.group(1);
                } else if (n.equals("R.txt")) {
                    rTxt = new String(zip.getInputStream(e).readAllBytes()).lines().toList();
                } else if (n.startsWith("res/") && resRoot != null) {
                    res.put(n.substring(4), zip.getInputStream(e).readAllBytes());
                }
            }
        }
        Path resDir = null;
        if (!res.isEmpty()) {
            // target/aar-res/<name>/res is wiped first, so files removed from a newer AAR do not
            // linger.
            resDir = resRoot.resolve(name).resolve("res");
            deleteTree(resDir);
            // A first pass gathers the macros of all values folders, so that the second pass can
            // inline them into any file, including those sorted before the definition. A later
            // definition of the same name replaces an earlier one.
            Map<String, String> macros = new HashMap<>();
            Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
            for (Map.Entry<String, byte[]> e : res.entrySet()) {
                if (!e.getKey().startsWith("values")) continue;
                Matcher m = macro.matcher(new String(e.getValue()));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
            for (Map.Entry<String, byte[]> e : res.entrySet()) {
                // The folder is the first path segment, for example "values-v31" from
                // "values-v31/values-v31.xml".
                String folder = e.getKey().substring(0, e.getKey().indexOf('/'));
                Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher(folder);
                // Drops folders whose API qualifier is above 29: "values-v31" and
                // "values-night-v31" are skipped, "drawable-v21" is kept. The qualifier must be
                // followed by "-" or the end of the name.
                if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                byte[] data = e.getValue();
                // Only XML passes through filter; images and other binary files are copied
                // unchanged.
                if (e.getKey().endsWith(".xml")) data = filter(folder, new String(data), macros).getBytes();
                Path out = resDir.resolve(e.getKey());
                Files.createDirectories(out.getParent());
                Files.write(out, data);
            }
        }
        return new Library(name, packageName, resDir, rTxt);
    }

    /** Rewrites the aapt2-only syntax of modern AARs into what aapt v1 reads. */
    static String filter(String folder, String xml, Map<String, String> macros) {
        // Inlines each macro wherever it is used, so "@macro/x" becomes the trimmed text of its
        // definition.
        for (Map.Entry<String, String> m : macros.entrySet()) xml = xml.replace("@macro/" + m.getKey(), m.getValue());
        // Outside values folders, "@id/x" becomes "@+id/x", so aapt v1 creates the id where it is
        // used instead of requiring it to be declared.
        if (!folder.startsWith("values")) return xml.replace("\"@id/", "\"@+id/");
        xml = xml.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
        // Turns <id name="x"/> into <item type="id" name="x"/>, and at the next line a value
        // ending in % into a fraction, so <dimen name="a">50%</dimen> becomes a fraction item with
        // 50%.
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        xml = xml.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\"/>");
        // Within each declare-styleable, every self-closing android: attr is cut down to its name,
        // dropping attributes such as format, and a repeat of the same android: attr in that block
        // is removed. Two <attr name="android:textColor"/> entries leave one.
        Matcher block = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (block.find()) {
            Set<String> seen = new HashSet<>();
            Matcher attr = Pattern.compile("(?s)<attr\\s[^>]*?name=\"(android:[^\"]+)\"[^>]*?/>").matcher(block.group());
            StringBuilder b = new StringBuilder();
            while (attr.find()) {
                // quoteReplacement keeps any $ or \ in the text from being read as group
                // references.
                attr.appendReplacement(b, Matcher.quoteReplacement(
                        seen.add(attr.group(1)) ? "<attr name=\"" + attr.group(1) + "\"/>" : ""));
            }
            attr.appendTail(b);
            block.appendReplacement(sb, Matcher.quoteReplacement(b.toString()));
        }
        block.appendTail(sb);
        return sb.toString();
    }

    /** "type class name" -> value, from an R.txt. */
    static Map<String, String> symbols(Path rTxt) throws IOException {
        Map<String, String> map = new HashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // A limit of 4 keeps the value whole: "int id foo 0x7f0a0001" gives the key "id foo",
            // and "int[] styleable Bar { 0x1, 0x2 }" keeps "{ 0x1, 0x2 }" as one value.
            String[] f = line.split(" ", 4);
            if (f.length == 4) map.put(f[1] + " " + f[2], f[3]);
        }
        return map;
    }

    static void writeLibraryR(Path gen, Library lib, Map<String, String> finalSymbols) throws IOException {
        Map<String, StringBuilder> classes = new TreeMap<>();
        // Emits only symbols that also appear in the app's R.txt, under the library's declared
        // Java type (int or int[]), with the app's final value; an int[] value such as "{ 0x1, 0x2
        // }" is already a valid array initializer.
        for (String line : lib.rTxt) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            String value = finalSymbols.get(f[1] + " " + f[2]);
            if (value == null) continue;
            classes.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("        public static ").append(f[0]).append(' ').append(f[2]).append(" = ").append(value).append(";\n");
        }
        // The TreeMap orders the nested classes by resource type name.
        StringBuilder java = new StringBuilder("package " + lib.packageName + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> c : classes.entrySet()) {
            java.append("    public static final class ").append(c.getKey()).append(" {\n").append(c.getValue()).append("    }\n");
        }
        java.append("}\n");
        Path out = gen.resolve(lib.packageName.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, java);
    }

    // ---------------------------------------------------------------- helpers

    static List<Path> list(Path dir, String suffix) throws IOException {
        // A missing folder yields no files. Sorting fixes the order in which AARs are unpacked and
        // merged.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(f -> f.toString().endsWith(suffix)).sorted().toList();
        }
    }

    /**
     * Walks files and folders alike, a single file included, and returns the largest time in
     * milliseconds. An unreadable entry counts as 0, as does a missing path.
     */
    static long newest(Path path) throws IOException {
        if (!Files.exists(path)) return 0;
        try (Stream<Path> s = Files.walk(path)) {
            return s.mapToLong(f -> {
                try { return Files.getLastModifiedTime(f).toMillis(); } catch (IOException e) { return 0; }
            }).max().orElse(0);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order visits children before their parent folder, so each folder is empty by
            // the time it is deleted.
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
