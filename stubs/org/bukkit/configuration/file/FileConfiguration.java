// Stand-in for the Bukkit API's FileConfiguration: a plug-in's YAML config, read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	/**
	 * Only top-level keys are looked up, whereas Bukkit also resolves dotted paths such as a.b
	 * into nested sections.
	 */
	private final Map<String, Object> values;

	public FileConfiguration(File file) {
		try (Reader in = Files.newBufferedReader(file.toPath())) {
			values = new Yaml().load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public boolean getBoolean(String path) {
		return values.get(path) instanceof Boolean value && value;
	}

	public int getInt(String path) {
		return values.get(path) instanceof Number value ? value.intValue() : 0;
	}

	public double getDouble(String path) {
		return values.get(path) instanceof Number value ? value.doubleValue() : 0.0;
	}

	public String getString(String path) {
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}
}
