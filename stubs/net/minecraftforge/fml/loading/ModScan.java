// Stand-in for FML's mod scanning: finds annotated classes and data files in the mods on the classpath
// (folders, and jars holding META-INF/mods.toml), as Forge's scan of mod files does.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.annotation.Annotation;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public class ModScan {
	private static List<String> files;

	private static ClassLoader loader() {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		return loader != null ? loader : ModScan.class.getClassLoader();
	}

	// every file name (as a resource path) in the mod roots
	private static synchronized List<String> files() {
		if (files != null)
			return files;
		Set<String> found = new TreeSet<>();
		try {
			Set<URL> roots = new LinkedHashSet<>(Collections.list(loader().getResources("META-INF/mods.toml")));
			roots.addAll(Collections.list(loader().getResources("")));
			for (URL url : roots) {
				if (url.getProtocol().equals("jar")) {
					try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
						jar.stream().filter(e -> !e.isDirectory()).forEach(e -> found.add(e.getName()));
					}
				} else if (url.getProtocol().equals("file")) {
					Path path = Path.of(url.toURI());
					Path root = path.endsWith("mods.toml") ? path.getParent().getParent() : path;
					try (Stream<Path> walk = Files.walk(root)) {
						walk.filter(Files::isRegularFile).forEach(p -> found.add(root.relativize(p).toString().replace('\\', '/')));
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		files = new ArrayList<>(found);
		return files;
	}

	public static List<String> resourcesUnder(String folder) {
		return files().stream().filter(name -> name.startsWith(folder)).toList();
	}

	public static InputStream open(String resource) {
		return loader().getResourceAsStream(resource);
	}

	// the mods' data files data/<ns>/<folder>/<path>.json, by the id <ns>:<path>, as a datapack lists them
	public static Map<ResourceLocation, String> dataFiles(String folder) {
		Map<ResourceLocation, String> found = new LinkedHashMap<>();
		for (String file : resourcesUnder("data/")) {
			String[] parts = file.split("/", 3);
			if (parts.length == 3 && parts[2].startsWith(folder + "/") && file.endsWith(".json"))
				found.put(new ResourceLocation(parts[1], parts[2].substring(folder.length() + 1, parts[2].length() - 5)), file);
		}
		return found;
	}

	public static JsonObject readJson(String resource) {
		try (Reader reader = new InputStreamReader(open(resource), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Unlike FML, which reads annotations from class files with ASM, this finds candidates by
	 * searching each class file's bytes for the annotation's type descriptor, then initializes
	 * only those whose annotation is visible at runtime.
	 */
	public static List<Class<?>> classesAnnotatedWith(Class<? extends Annotation> annotation) {
		byte[] descriptor = ("L" + annotation.getName().replace('.', '/') + ";").getBytes(StandardCharsets.UTF_8);
		List<Class<?>> classes = new ArrayList<>();
		for (String name : files()) {
			if (!name.endsWith(".class") || name.equals("module-info.class"))
				continue;
			try (InputStream in = open(name)) {
				if (in == null || !contains(in.readAllBytes(), descriptor))
					continue;
				String className = name.substring(0, name.length() - 6).replace('/', '.');
				Class<?> type = Class.forName(className, false, loader());
				if (type.isAnnotationPresent(annotation))
					classes.add(Class.forName(className, true, loader()));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
		return classes;
	}

	private static boolean contains(byte[] bytes, byte[] part) {
		outer: for (int i = 0; i <= bytes.length - part.length; i++) {
			for (int j = 0; j < part.length; j++)
				if (bytes[i + j] != part[j])
					continue outer;
			return true;
		}
		return false;
	}
}
