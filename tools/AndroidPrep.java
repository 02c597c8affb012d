// Build step run by Maven (antrun, phase initialize) as a JDK single-file program:
//  1. unpacks every AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into target/test-classes);
//  2. rewrites each AAR's res/ into a form Debian's aapt (v1) accepts;
//  3. runs one `aapt package` (app res first, AAR res as overlays) that writes R.java for the app package, every AAR
//     package and the extra packages, and the resource package Robolectric reads (target/aapt/resources.ap_);
//  4. compiles the R.java files into target/classes.
// Classes built against the old support library (the served refresh-layout-kernel) get their support-library names
// renamed to the AndroidX ones, as Android's build (jetifier) does.
// Usage: java tools/AndroidPrep.java <basedir> <targetdir> <extra:R:packages>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidPrep {
    /**
     * Passed to aapt with -I so that android: attributes and styles resolve; the file must exist
     * at this path.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Matches a trailing API-level qualifier, e.g. "values-v31" gives 31; rewriteRes skips folders
     * whose level is above 29.
     */
    static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)$");
    /**
     * Set once by main; every other method resolves its paths against these, so they are null
     * until main has run.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        // A missing third argument means no extra R packages.
        String extra = args.length > 2 ? args[2] : "";
        List<Path> main = readList(target.resolve("aar-main.txt"));
        List<Path> test = readList(target.resolve("aar-test.txt"));
        // An AAR named in both lists counts as main only, so its classes go to target/classes and
        // it is not unpacked twice.
        test.removeAll(main);
        String stamp = digest(main, test, extra);
        Path stampFile = target.resolve("aapt/stamp");
        // Returns early only when the stamp matches and the R-compiled marker exists; both are
        // written after javac succeeds, so a run that failed part way starts over.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(target.resolve("classes/R-compiled"))) {
            System.out.println("AndroidPrep: up to date");
            return;
        }
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path testClasses = Files.createDirectories(target.resolve("test-classes"));
        List<String> packages = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        // Packages and res folders keep the order of aar-main.txt; a package seen again is not
        // added twice.
        for (Path aar : main) {
            Path dir = unpack(aar, classes);
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            if (pkg != null && !packages.contains(pkg)) packages.add(pkg);
            if (Files.isDirectory(dir.resolve("res"))) resDirs.add(rewriteRes(dir));
        }
        // Test AARs give classes only: neither their resources nor their packages reach aapt.
        for (Path aar : test) unpack(aar, testClasses);
        Path aapt = Files.createDirectories(target.resolve("aapt"));
        Path compat = Files.createDirectories(aapt.resolve("compat-res/values"));
        // Declares android_lStar, the name rewriteRes gives every android:lStar, so the renamed
        // references have a definition.
        Files.writeString(compat.resolve("attrs.xml"),
            "<resources><attr name=\"android_lStar\" format=\"float\"/></resources>\n");
        // Packages are colon-separated, e.g. "a.b::c.d" adds a.b and c.d; blanks and packages
        // already listed are skipped.
        for (String p : extra.split(":")) if (!p.isBlank() && !packages.contains(p)) packages.add(p);
        Path gen = target.resolve("generated-sources/aapt");
        // Emptied each run so that R.java files for packages no longer listed are not compiled.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Files.copy(manifest, aapt.resolve("AndroidManifest.xml"), StandardCopyOption.REPLACE_EXISTING);
        // -m puts each R.java under its package's folder in gen, --output-text-symbols writes
        // R.txt into target/aapt, and -F writes the resource package.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
            "--no-version-vectors", "-M", manifest.toString(), "-I", FRAMEWORK, "-J", gen.toString(),
            "--output-text-symbols", aapt.toString(), "-F", aapt.resolve("resources.ap_").toString()));
        Path appRes = base.resolve("src/main/res");
        // -S order is app res, then each rewritten AAR res in list order, then compat-res last.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.add("-S"); cmd.add(aapt.resolve("compat-res").toString());
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.add("--extra-packages"); cmd.add(String.join(":", packages));
        // Written before aapt starts, so the file is there even when aapt fails.
        Files.writeString(aapt.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        run(cmd);
        List<String> rFiles;
        try (Stream<Path> s = Files.walk(gen)) {
            rFiles = s.filter(p -> p.toString().endsWith(".java")).map(Path::toString).collect(Collectors.toList());
        }
        // Uses the javac of the JDK running this program and emits Java 8 class files; if gen
        // holds no .java file, javac gets no sources and exits non-zero, which run turns into an
        // exception.
        List<String> javac = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "javac").toString(),
            "--release", "8", "-nowarn", "-d", classes.toString()));
        javac.addAll(rFiles);
        run(javac);
        // Written after javac and before the stamp; the up-to-date check needs both.
        Files.writeString(classes.resolve("R-compiled"), "");
        Files.writeString(stampFile, stamp);
        System.out.println("AndroidPrep: " + main.size() + " AARs, " + rFiles.size() + " R classes");
    }

    /**
     * Reads the file as one string split on File.pathSeparator (":" on Linux); a missing file
     * gives an empty list and blank entries are dropped.
     */
    static List<Path> readList(Path f) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(f)) return out;
        for (String s : Files.readString(f).trim().split(File.pathSeparator)) if (!s.isBlank()) out.add(Paths.get(s));
        return out;
    }

    /**
     * Hashes the list texts, the extra packages, the app manifest, this script, and each file
     * under src/main/res and src/main/assets (path, then bytes). AARs enter only as the paths in
     * the lists.
     */
    static String digest(List<Path> main, List<Path> test, String extra) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update((main + "|" + test + "|" + extra).getBytes(StandardCharsets.UTF_8));
        md.update(Files.readAllBytes(base.resolve("src/main/AndroidManifest.xml")));
        md.update(Files.readAllBytes(base.resolve("tools/AndroidPrep.java")));
        for (Path res : List.of(base.resolve("src/main/res"), base.resolve("src/main/assets")))
        if (Files.isDirectory(res)) try (Stream<Path> s = Files.walk(res)) {
            // Sorted so the hash does not depend on the order Files.walk returns.
            for (Path p : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                md.update(p.toString().getBytes(StandardCharsets.UTF_8));
                md.update(Files.readAllBytes(p));
            }
        }
        return HexFormat.of().formatHex(md.digest());
    }

    /** Unzips the AAR to target/aar/NAME and its jars' classes into classesDir. */
    static Path unpack(Path aar, Path classesDir) throws IOException {
        // The folder is the file name without .aar, so two AARs with the same file name share one
        // folder and the later replaces the earlier.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = target.resolve("aar").resolve(name);
        // Wiped first so that files left by an earlier unpack of this AAR do not remain.
        deleteTree(dir);
        Files.createDirectories(dir);
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // Entries whose normalized path falls outside dir, e.g. "../x", are skipped.
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
            s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
        }
        for (Path jar : jars) unzipClasses(jar, classesDir);
        return dir;
    }

    /**
     * Applied in order to every constant-pool string as plain substring replacements. The
     * ViewPager row must stay ahead of the broader "android/support/v4/view/" row, which would
     * otherwise turn it into androidx/core/view/ViewPager. Descriptors such as
     * "Landroid/support/annotation/Nullable;" match too.
     */
    static final String[][] JETIFY = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"}};

    /** Renames support-library class names in a class file's constant pool (the rest of the file is kept as is). */
    static byte[] jetify(byte[] b) throws IOException {
        // ISO-8859-1 maps each byte to one char, so this finds the text among the raw bytes; files
        // without it are returned untouched.
        if (!new String(b, StandardCharsets.ISO_8859_1).contains("android/support/")) return b;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bos = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(bos);
        // Copies the magic number, then the minor and major version.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // The constant-pool count is one more than the number of slots, and slot 0 is unused, so
        // the loop starts at 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            // Tag 1 is CONSTANT_Utf8: a two-byte length followed by modified UTF-8, the form
            // readUTF and writeUTF use. A rewritten string longer than 65535 bytes makes writeUTF
            // throw.
            if (tag == 1) {
                String v = in.readUTF();
                for (String[] m : JETIFY) v = v.replace(m[0], m[1]);
                out.writeUTF(v);
                continue;
            }
            // Body sizes per tag follow the class-file format: Long and Double (5, 6) take 8
            // bytes; Class, String, MethodType, Module and Package take 2; MethodHandle takes 3;
            // all other tags are read as 4.
            int size = tag == 5 || tag == 6 ? 8 : tag == 7 || tag == 8 || tag == 16 || tag == 19 || tag == 20 ? 2
                    : tag == 15 ? 3 : 4;
            byte[] rest = new byte[size];
            in.readFully(rest);
            out.write(rest);
            // Long and Double fill two slots, so the next index is skipped.
            if (size == 8) i++;
        }
        // Fields, methods and attributes refer to the pool by index, and indices are unchanged, so
        // the rest is copied byte for byte.
        in.transferTo(out);
        return bos.toByteArray();
    }

    static void unzipClasses(Path jar, Path classesDir) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                // Module descriptors, multi-release copies and jar manifests are per jar and would
                // overwrite one another in the shared folder.
                if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")
                        || n.equals("META-INF/MANIFEST.MF")) continue;
                Path out = classesDir.resolve(n).normalize();
                if (!out.startsWith(classesDir)) continue;
                Files.createDirectories(out.getParent());
                // A service file that already exists gets this jar's lines appended, so providers
                // from several jars all stay listed; other files replace the earlier copy.
                if (n.startsWith("META-INF/services/") && Files.exists(out)) {
                    Files.write(out, zin.readAllBytes(), StandardOpenOption.APPEND);
                } else if (n.endsWith(".class")) {
                    Files.write(out, jetify(zin.readAllBytes()));
                } else {
                    Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package="..." in the raw text, without parsing XML; the result is null
        // when the manifest or the attribute is missing.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** Copies dir/res to dir/res-aapt1 in the form aapt v1 reads. */
    static Path rewriteRes(Path dir) throws Exception {
        // out lies inside the AAR folder that unpack has just wiped, so it starts empty.
        Path src = dir.resolve("res"), out = dir.resolve("res-aapt1");
        Map<String, String> macros = new HashMap<>();
        List<Path> folders;
        try (Stream<Path> s = Files.list(src)) { folders = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
        // The first pass collects each <macro> from every values folder, including folders skipped
        // below, so references anywhere can resolve; a name defined twice keeps the last one read.
        for (Path f : folders) {
            if (!f.getFileName().toString().startsWith("values")) continue;
            try (Stream<Path> s = Files.list(f)) {
                for (Path x : s.collect(Collectors.toList())) {
                    Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(Files.readString(x));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
        for (Path f : folders) {
            String folder = f.getFileName().toString();
            Matcher q = API_QUALIFIER.matcher(folder);
            // Drops folders qualified above API 29, e.g. values-v31 or drawable-v33, with all
            // their files; values-v29 is kept.
            if (q.find() && Integer.parseInt(q.group(1)) > 29) continue;
            Path to = Files.createDirectories(out.resolve(folder));
            List<Path> files;
            try (Stream<Path> s = Files.list(f)) { files = s.sorted().collect(Collectors.toList()); }
            for (Path x : files) {
                String n = x.getFileName().toString();
                // Non-XML files such as images are copied unchanged.
                if (!n.endsWith(".xml")) { Files.copy(x, to.resolve(n), StandardCopyOption.REPLACE_EXISTING); continue; }
                String text = Files.readString(x);
                // Up to three passes, so a macro whose value is itself "@macro/..." resolves up to
                // three levels deep; a name with no definition becomes "@null".
                for (int i = 0; i < 3 && text.contains("@macro/"); i++) {
                    Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
                    m.appendTail(sb);
                    text = sb.toString();
                }
                if (folder.startsWith("values")) {
                    // The <macro> definitions themselves are removed once substituted.
                    text = text.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
                    // Both <id name="x"/> and <id name="x"></id> become <item type="id"
                    // name="x"/>.
                    text = text.replaceAll("<id name=(\"[^\"]+\")\\s*/>", "<item type=\"id\" name=$1/>");
                    text = text.replaceAll("<id name=(\"[^\"]+\")>\\s*</id>", "<item type=\"id\" name=$1/>");
                    // Percent dimens become fractions, e.g. <dimen name="w">50%</dimen> gives
                    // <item name="w" type="dimen" format="fraction">50%</item>.
                    text = text.replaceAll("<dimen name=(\"[^\"]+\")>([0-9.]+%)</dimen>",
                        "<item name=$1 type=\"dimen\" format=\"fraction\">$2</item>");
                    text = text.replaceAll("<attr name=\"android:lStar\"\\s*/>", "<attr name=\"android_lStar\"/>");
                    text = text.replace("\"android:lStar\"", "\"android_lStar\"");
                    text = fixStyleables(text);
                    Files.writeString(to.resolve(n), text);
                } else {
                    // Plain @id/ references become @+id/ so that an id first seen in this file is
                    // created. android:lStar attributes are first renamed to a fixed name, then
                    // removed together with their value.
                    text = text.replace("\"@id/", "\"@+id/").replace("android:lStar=", "lStarDropped=");
                    text = text.replaceAll("\\s+lStarDropped=\"[^\"]*\"", "");
                    // Files holding inline <aapt:attr> resources are written by extractInline
                    // instead.
                    if (text.contains("<aapt:attr")) extractInline(text, to, n, out);
                    else Files.writeString(to.resolve(n), text);
                }
            }
        }
        return out;
    }

    /** Strips format= from android: attrs inside styleables and drops repeated attrs within one styleable. */
    static String fixStyleables(String text) {
        // (?s) lets each block span lines; attrs outside declare-styleable are left unchanged.
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String block = m.group();
            Set<String> seen = new HashSet<>();
            Matcher a = Pattern.compile("(?s)<attr\\s([^>]*?)(/>|>.*?</attr>)").matcher(block);
            StringBuilder b = new StringBuilder();
            while (a.find()) {
                Matcher nm = Pattern.compile("name=\"([^\"]+)\"").matcher(a.group(1));
                String name = nm.find() ? nm.group(1) : "";
                String rep;
                // Within a block the first attr of each name is kept and later ones are removed.
                // An android: attr keeps only its name, losing format and any enum or flag
                // children; e.g. <attr name="android:text" format="string"/> becomes <attr
                // name="android:text"/>.
                if (!seen.add(name)) rep = "";
                else if (name.startsWith("android:")) rep = "<attr name=\"" + name + "\"/>";
                else rep = a.group();
                a.appendReplacement(b, Matcher.quoteReplacement(rep));
            }
            a.appendTail(b);
            m.appendReplacement(sb, Matcher.quoteReplacement(b.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Moves each inline <aapt:attr> of a drawable into a file of its own and points the attribute at it. */
    static void extractInline(String text, Path to, String fileName, Path resRoot) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        String folder = to.getFileName().toString();
        // The stem is the file name without .xml plus the folder's qualifiers, lowercased, with
        // other characters turned to '_'. E.g. ic.xml in drawable-v24 gives "ic__v24"; in drawable
        // it gives just "ic".
        String stem = fileName.replaceAll("\\.xml$", "") + (folder.contains("-")
            ? "__" + folder.substring(folder.indexOf('-') + 1).toLowerCase().replaceAll("[^a-z0-9_]", "_") : "");
        // A one-element array, so the recursive calls share one running number across the whole
        // file.
        int[] counter = {0};
        extractFrom(doc.getDocumentElement(), stem, counter, resRoot);
        Element root = doc.getDocumentElement();
        // Removes the aapt namespace declaration now that no aapt:attr is left.
        root.removeAttributeNS("http://www.w3.org/2000/xmlns/", "aapt");
        writeXml(doc, to.resolve(fileName));
    }

    static void extractFrom(Element el, String stem, int[] counter, Path resRoot) throws Exception {
        NodeList kids = el.getChildNodes();
        // Walks backward because removeChild shrinks this live NodeList, and going forward would
        // skip the node after each removal. Numbers are therefore handed out starting from the
        // last child.
        for (int i = kids.getLength() - 1; i >= 0; i--) {
            if (!(kids.item(i) instanceof Element)) continue;
            Element child = (Element) kids.item(i);
            if ("attr".equals(child.getLocalName()) && "http://schemas.android.com/aapt".equals(child.getNamespaceURI())) {
                String attr = child.getAttribute("name");
                Element content = null;
                // The last element child of aapt:attr is taken as its content.
                for (Node n = child.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) content = (Element) n;
                el.removeChild(child);
                // An aapt:attr with no element child is removed and sets no attribute.
                if (content == null) continue;
                // Nested aapt:attr elements inside the content are pulled out first, so the
                // written file holds none.
                extractFrom(content, stem, counter, resRoot);
                // The type comes from the attribute's suffix: android:animation goes to animator,
                // android:interpolator to interpolator, and anything else to drawable.
                String type = attr.endsWith("animation") ? "animator" : attr.endsWith("interpolator") ? "interpolator" : "drawable";
                String name = stem + "__" + (counter[0]++);
                Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                Element copy = (Element) d.importNode(content, true);
                // Declared explicitly so the new file's android: attributes keep their namespace.
                copy.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", "http://schemas.android.com/apk/res/android");
                d.appendChild(copy);
                writeXml(d, Files.createDirectories(resRoot.resolve(type)).resolve(name + ".xml"));
                String[] parts = attr.split(":");
                // The parent gets an android: attribute named after the last part of the name,
                // e.g. name="android:drawable" with stem ic gives
                // android:drawable="@drawable/ic__0".
                el.setAttributeNS("http://schemas.android.com/apk/res/android", "android:" + parts[parts.length - 1], "@" + type + "/" + name);
            } else {
                extractFrom(child, stem, counter, resRoot);
            }
        }
    }

    static void writeXml(Document doc, Path out) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        try (OutputStream os = Files.newOutputStream(out)) { t.transform(new DOMSource(doc), new StreamResult(os)); }
    }

    static void run(List<String> cmd) throws Exception {
        // Child output goes to this build's console; a non-zero exit throws with the program's
        // name.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + cmd.get(0) + " (see above)");
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children ahead of their folders, so each folder is empty when it
            // is deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
