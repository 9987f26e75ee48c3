// Stand-in for com.mojang.blaze3d.vertex.DefaultVertexFormat: the vertex formats the mod uses.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
	public static final VertexFormat f_85815_ = new VertexFormat("Position", "Color");
	public static final VertexFormat f_85819_ = new VertexFormat("Position", "UV0", "Color");
}
