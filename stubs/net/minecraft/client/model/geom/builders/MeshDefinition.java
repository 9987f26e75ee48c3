// Stand-in for net.minecraft.client.model.geom.builders.MeshDefinition: an (empty) model mesh.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
}
