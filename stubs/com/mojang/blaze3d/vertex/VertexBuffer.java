// Stand-in for com.mojang.blaze3d.vertex.VertexBuffer: keeps the uploaded vertices instead of a GPU buffer.
package com.mojang.blaze3d.vertex;

import java.util.List;

import javax.annotation.Nullable;

public class VertexBuffer implements AutoCloseable {
	private final Usage usage;
	@Nullable
	private BufferBuilder.RenderedBuffer uploaded;
	private boolean closed;

	public VertexBuffer(Usage usage) {
		this.usage = usage;
	}

	/**
	 * Does nothing in this stub, unlike Minecraft, where binding makes this buffer's vertex array
	 * current for drawing.
	 */
	public void m_85921_() {
	}

	public static void m_85931_() {
	}

	public void m_231221_(BufferBuilder.RenderedBuffer buffer) {
		if (closed)
			return;
		this.uploaded = buffer;
	}

	@Override
	public void close() {
		closed = true;
	}

	/** The uploaded vertices (empty before upload). */
	public List<BufferBuilder.Vertex> vertices() {
		return uploaded == null ? List.of() : uploaded.vertices();
	}

	@Nullable
	public VertexFormat.Mode mode() {
		return uploaded == null ? null : uploaded.mode();
	}

	@Nullable
	public VertexFormat format() {
		return uploaded == null ? null : uploaded.format();
	}

	public enum Usage {
		STATIC, DYNAMIC
	}
}
