// Stand-in for the SVGA player's protobuf shape (the element type of FrameEntity.shapes), written
// from the app's calls, because the library is not served here. The app only passes it on to its
// own SpriteShape, which is not in the sources yet, so it has no members.
package com.opensource.svgaplayer.proto;

public final class ShapeEntity {
}
