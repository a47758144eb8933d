import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * The Android part of the Maven build (run by exec-maven-plugin in generate-sources):
 * copies src/main/java less the pom's left-out list into target/generated-sources/app,
 * puts each AAR's classes on the class path (target/classes), turns the support-library
 * references of Glide 3 into androidx ones, merges the manifests, compiles the resources with
 * Debian's aapt and writes the R classes of the app and of each library package.
 *
 * Arguments: basedir, build directory, app package, AAR list file, jars to jetify, jetifier-core jar,
 * left-out list (one path under src/main/java a line).
 */
public class AndroidBuild {
    static Path base, target, work;
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        String appPackage = args[2];
        work = target.resolve("android");
        Files.createDirectories(work);
        copySources(args[6]);
        List<Aar> libs = new ArrayList<>();
        for (Path aar : readList(Paths.get(args[3]))) libs.add(unpack(aar));
        jetify(Arrays.stream(args[4].split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList()), Paths.get(args[5]));
        resources(appPackage, libs);
    }

    static List<Path> readList(Path file) throws IOException {
        String text = Files.exists(file) ? Files.readString(file).trim() : "";
        if (text.isEmpty()) return List.of();
        return Arrays.stream(text.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    // ---- sources ----------------------------------------------------------------------------

    static void copySources(String leftOut) throws IOException {
        Path from = base.resolve("src/main/java");
        Path to = target.resolve("generated-sources/app");
        Set<String> skip = Arrays.stream(leftOut.split("\\R")).map(String::trim)
                .filter(s -> !s.isEmpty() && !s.startsWith("#")).map(s -> s.replaceAll("/+$", ""))
                .collect(Collectors.toSet());
        deleteTree(to);
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                String rel = from.relativize(f).toString().replace('\\', '/');
                boolean left = false;
                for (String s : skip) if (rel.equals(s) || rel.startsWith(s + "/")) left = true;
                if (left) continue;
                Path dest = to.resolve(rel);
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    // ---- AARs -------------------------------------------------------------------------------

    static class Aar {
        String pkg;
        Path dir;
    }

    static Aar unpack(Path aar) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = work.resolve("aars").resolve(name);
        Path done = dir.resolve(".done");
        if (!Files.exists(done)) {
            deleteTree(dir);
            unzip(aar, dir, e -> true);
            Path classes = target.resolve("classes");
            Path jar = dir.resolve("classes.jar");
            if (Files.exists(jar)) unzip(jar, classes, e -> e.endsWith(".class") || !e.startsWith("META-INF"));
            Path libsDir = dir.resolve("libs");
            if (Files.isDirectory(libsDir)) {
                try (Stream<Path> s = Files.list(libsDir)) {
                    for (Path l : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()))
                        unzip(l, classes, e -> e.endsWith(".class"));
                }
            }
            if (Files.isDirectory(dir.resolve("res"))) fixResources(dir.resolve("res"));
            Files.writeString(done, "");
        }
        Aar a = new Aar();
        a.dir = dir;
        Path manifest = dir.resolve("AndroidManifest.xml");
        if (Files.exists(manifest)) {
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (m.find()) a.pkg = m.group(1);
        }
        return a;
    }

    interface EntryFilter { boolean take(String name); }

    static void unzip(Path zip, Path to, EntryFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.take(e.getName())) continue;
                Path dest = to.resolve(e.getName()).normalize();
                if (!dest.startsWith(to)) continue;
                Files.createDirectories(dest.getParent());
                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Rewrites what Debian's aapt (API 29) rejects in library resources. */
    static void fixResources(Path res) throws IOException {
        try (Stream<Path> s = Files.list(res)) {
            for (Path d : s.collect(Collectors.toList())) {
                Matcher v = Pattern.compile("-v(\\d+)").matcher(d.getFileName().toString());
                if (v.find() && Integer.parseInt(v.group(1)) > 29) deleteTree(d);
            }
        }
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String x = Files.readString(f), y = x;
                y = y.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                y = y.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                y = y.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+)%</dimen>",
                        "<item name=\"$1\" type=\"fraction\">$2%</item>");
                y = y.replaceAll("\"@id/", "\"@+id/");
                y = y.replaceAll("(?s)<attr name=\"android:lStar\"[^>]*/>", "");
                y = y.replaceAll("\\s*<item name=\"android:lStar\">[^<]*</item>", "");
                y = y.replaceAll("\\s*android:lStar=\"[^\"]*\"", "");
                if (f.getParent().getFileName().toString().startsWith("values")) y = fixStyleables(y);
                if (!y.equals(x)) Files.writeString(f, y);
            }
        }
    }

    /** In a declare-styleable, an android: attr may stand only once and with no format. */
    static String fixStyleables(String x) {
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(x);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String block = m.group();
            Set<String> seen = new HashSet<>();
            Matcher a = Pattern.compile("<attr\\s[^>]*?name=\"(android:[^\"]+)\"[^>]*?/>").matcher(block);
            StringBuilder b = new StringBuilder();
            while (a.find()) {
                String r = seen.add(a.group(1)) ? "<attr name=\"" + a.group(1) + "\"/>" : "";
                a.appendReplacement(b, Matcher.quoteReplacement(r));
            }
            a.appendTail(b);
            m.appendReplacement(out, Matcher.quoteReplacement(b.toString()));
        }
        m.appendTail(out);
        return out.toString();
    }

    // ---- Glide 3: android.support -> androidx ---------------------------------------------

    static void jetify(List<Path> jars, Path jetifierCore) throws IOException {
        if (jars.isEmpty()) return;
        Path done = work.resolve("jetified.done");
        if (Files.exists(done)) return;
        Map<String, String> types = new HashMap<>();
        try (ZipFile z = new ZipFile(jetifierCore.toFile())) {
            ZipEntry e = z.getEntry("default.generated.config");
            String cfg = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("\"(android/support/[^\"]+)\"\\s*:\\s*\"(androidx/[^\"]+|com/google/android/material/[^\"]+)\"").matcher(cfg);
            while (m.find()) types.put(m.group(1), m.group(2));
        }
        Path classes = target.resolve("classes");
        for (Path jar : jars) {
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    if (e.isDirectory() || !e.getName().endsWith(".class")) continue;
                    byte[] b = rewriteClass(in.readAllBytes(), types);
                    Path dest = classes.resolve(e.getName());
                    Files.createDirectories(dest.getParent());
                    Files.write(dest, b);
                }
            }
        }
        Files.writeString(done, "");
    }

    /** Rewrites the UTF8 entries of a class file's constant pool through the type map. */
    static byte[] rewriteClass(byte[] b, Map<String, String> types) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        Pattern type = Pattern.compile("android/support/[A-Za-z0-9_/$]+");
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    String s = in.readUTF();
                    Matcher m = type.matcher(s);
                    StringBuilder r = new StringBuilder();
                    while (m.find()) {
                        String t = m.group(), outer = t.contains("$") ? t.substring(0, t.indexOf('$')) : t;
                        String mapped = types.get(outer);
                        m.appendReplacement(r, Matcher.quoteReplacement(mapped == null ? t : mapped + t.substring(outer.length())));
                    }
                    m.appendTail(r);
                    out.writeUTF(r.toString());
                    break;
                case 3: case 4: out.writeInt(in.readInt()); break;
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                default: out.writeInt(in.readInt()); break; // 9, 10, 11, 12, 17, 18
            }
        }
        out.write(in.readAllBytes());
        return bytes.toByteArray();
    }

    // ---- manifest, aapt, R ------------------------------------------------------------------

    static void resources(String appPackage, List<Aar> libs) throws Exception {
        Path manifest = work.resolve("AndroidManifest.xml");
        mergeManifest(base.resolve("src/main/AndroidManifest.xml"), libs, manifest, appPackage);
        Path gen = target.resolve("generated-sources/r");
        Path symbols = work.resolve("symbols");
        Files.createDirectories(symbols);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-crunch", "--no-version-vectors", "-M", manifest.toString(), "-I", FRAMEWORK,
                "-J", work.resolve("r-src").toString(), "-F", work.resolve("resources.ap_").toString(),
                "--output-text-symbols", symbols.toString()));
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        for (Aar a : libs) {
            if (Files.isDirectory(a.dir.resolve("res"))) { cmd.add("-S"); cmd.add(a.dir.resolve("res").toString()); }
        }
        Files.createDirectories(work.resolve("r-src"));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        List<String> rTxt = Files.readAllLines(symbols.resolve("R.txt"));
        deleteTree(gen);
        writeR(gen, appPackage, rTxt, null);
        Set<String> done = new HashSet<>(Set.of(appPackage));
        for (Aar a : libs) {
            Path libR = a.dir.resolve("R.txt");
            if (a.pkg == null || !done.add(a.pkg) || !Files.exists(libR) || Files.size(libR) == 0) continue;
            Set<String> own = new HashSet<>();
            for (String l : Files.readAllLines(libR)) {
                String[] f = l.split(" ", 4);
                if (f.length >= 3) own.add(f[1] + " " + f[2]);
            }
            writeR(gen, a.pkg, rTxt, own);
        }
    }

    static void writeR(Path gen, String pkg, List<String> rTxt, Set<String> only) throws IOException {
        Map<String, StringBuilder> byType = new TreeMap<>();
        for (String l : rTxt) {
            String[] f = l.split(" ", 4);
            if (f.length < 4) continue;
            String type = f[1], name = f[2];
            if (only != null && !only.contains(type + " " + name)) continue;
            StringBuilder sb = byType.computeIfAbsent(type, k -> new StringBuilder());
            if (f[0].equals("int[]")) sb.append("    public static final int[] ").append(name).append(" = ")
                    .append(f[3]).append(";\n");
            else sb.append("    public static final int ").append(name).append(" = ").append(f[3]).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : byType.entrySet())
            src.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        src.append("}\n");
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src);
    }

    /** The app's manifest with the libraries' application components and permissions added. */
    static void mergeManifest(Path app, List<Aar> libs, Path out, String appPackage) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document doc = f.newDocumentBuilder().parse(app.toFile());
        Element root = doc.getDocumentElement();
        Element application = (Element) root.getElementsByTagName("application").item(0);
        Set<String> names = new HashSet<>();
        for (Element e : children(root)) names.add(e.getTagName() + ":" + e.getAttribute("android:name"));
        for (Element e : children(application)) names.add(e.getTagName() + ":" + e.getAttribute("android:name"));
        for (Aar a : libs) {
            Path m = a.dir.resolve("AndroidManifest.xml");
            if (!Files.exists(m)) continue;
            Element lib = f.newDocumentBuilder().parse(m.toFile()).getDocumentElement();
            for (Element e : children(lib)) {
                if (e.getTagName().equals("uses-permission") && names.add("uses-permission:" + e.getAttribute("android:name")))
                    root.insertBefore(clean(doc, e, appPackage), application);
                if (!e.getTagName().equals("application")) continue;
                for (Element c : children(e)) {
                    String key = c.getTagName() + ":" + c.getAttribute("android:name");
                    if (names.add(key)) {
                        application.appendChild(clean(doc, c, appPackage));
                        continue;
                    }
                    // A component several libraries declare (Firebase's ComponentDiscoveryService)
                    // gets the meta-data of each.
                    for (Element have : children(application)) {
                        if (!key.equals(have.getTagName() + ":" + have.getAttribute("android:name"))) continue;
                        for (Element meta : children(c)) {
                            if (meta.getTagName().equals("meta-data")) have.appendChild(clean(doc, meta, appPackage));
                        }
                    }
                }
            }
        }
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.transform(new DOMSource(doc), new StreamResult(out.toFile()));
    }

    static List<Element> children(Element e) {
        List<Element> l = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
        return l;
    }

    static Node clean(Document doc, Element e, String appPackage) {
        Element c = (Element) doc.importNode(e, true);
        cleanTree(c, appPackage);
        return c;
    }

    static void cleanTree(Element e, String appPackage) {
        NamedNodeMap attrs = e.getAttributes();
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            if ("http://schemas.android.com/tools".equals(a.getNamespaceURI())) e.removeAttributeNode(a);
            else a.setValue(a.getValue().replace("${applicationId}", appPackage));
        }
        for (Element c : children(e)) cleanTree(c, appPackage);
    }
}
