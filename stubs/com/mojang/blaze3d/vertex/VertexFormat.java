// Stand-in for com.mojang.blaze3d.vertex.VertexFormat: a named list of vertex elements and the draw modes.
package com.mojang.blaze3d.vertex;

import java.util.List;

public class VertexFormat {
	private final List<String> elements;

	public VertexFormat(String... elements) {
		this.elements = List.of(elements);
	}

	@Override
	public String toString() {
		return "VertexFormat" + elements;
	}

	public enum Mode {
		LINES, LINE_STRIP, DEBUG_LINES, DEBUG_LINE_STRIP, TRIANGLES, TRIANGLE_STRIP, TRIANGLE_FAN, QUADS
	}
}
