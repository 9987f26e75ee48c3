// Stand-in for com.mojang.blaze3d.vertex.BufferBuilder: collects vertices (position, uv, color) between begin and end.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class BufferBuilder implements VertexConsumer {
	private boolean building;
	private VertexFormat.Mode mode;
	private VertexFormat format;
	private List<Vertex> vertices = new ArrayList<>();
	private double x, y, z;
	private float u, v;
	private int color = -1;

	public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
		if (building)
			throw new IllegalStateException("Already building!");
		this.building = true;
		this.mode = mode;
		this.format = format;
		this.vertices = new ArrayList<>();
	}

	public boolean m_85732_() {
		return building;
	}

	@Override
	public VertexConsumer m_5483_(double x, double y, double z) {
		if (!building)
			throw new IllegalStateException("Not building!");
		this.x = x;
		this.y = y;
		this.z = z;
		this.u = 0;
		this.v = 0;
		this.color = -1;
		return this;
	}

	@Override
	public VertexConsumer m_193479_(int argb) {
		this.color = argb;
		return this;
	}

	@Override
	public VertexConsumer m_7421_(float u, float v) {
		this.u = u;
		this.v = v;
		return this;
	}

	@Override
	public void m_5752_() {
		if (!building)
			throw new IllegalStateException("Not building!");
		vertices.add(new Vertex(x, y, z, u, v, color));
	}

	public RenderedBuffer m_231175_() {
		if (!building)
			throw new IllegalStateException("Not building!");
		building = false;
		return new RenderedBuffer(mode, format, List.copyOf(vertices));
	}

	/** One finished vertex; color is packed ARGB (default -1, opaque white), uv is 0,0 when not given. */
	public record Vertex(double x, double y, double z, float u, float v, int color) {
	}

	/** The result of m_231175_ end(): mode, format and vertices. */
	public record RenderedBuffer(VertexFormat.Mode mode, VertexFormat format, List<Vertex> vertices) {
	}
}
