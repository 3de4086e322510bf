/*
 * Reads one shape-path JSON object into a ShapeData made of a start vertex and cubic segments. The
 * object may be wrapped in an array. Keys are matched by position in PROPERTY_NAMES: the closed
 * flag, then vertices, in-tangents and out-tangents, each read and scaled by the point-list
 * parser. Each tangent is an offset, so every control point is its vertex plus that tangent.
 */
package app.animation.parser;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import shape.ShapeData;
import curve.CubicCurveData;
import options.Pair2;
import json.JsonReader;
import math.MathUtils;

public final class ShapePathParser implements RemoteConfigHolder {
  public static final ShapePathParser INSTANCE = new ShapePathParser();

  /**
   * The switch in parse depends on this order: case 0 handles the first key and case 3 the last.
   */
  public static final Pair2 PROPERTY_NAMES = Pair2.of("c", "v", "i", "o");

  @Override
  public Object parse(JsonReader reader, float scale) {
    // token 1 opens an array, token 2 closes one
    if (reader.peek() == 1) {
      reader.beginArray();
    }
    reader.beginObject();

    boolean closed = false;
    List<PointF> pointsArray = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;

    while (reader.hasNext()) {
      switch (reader.selectName(PROPERTY_NAMES)) {
      case 0:
        closed = reader.nextBoolean();
        break;
      case 1:
        pointsArray = PointListParser.parse(reader, scale);
        break;
      case 2:
        inTangents = PointListParser.parse(reader, scale);
        break;
      case 3:
        outTangents = PointListParser.parse(reader, scale);
        break;
      default:
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();

    if (reader.peek() == 2) {
      reader.endArray();
    }
    // All three lists are required, even for a path with no vertices.
    if (pointsArray == null || inTangents == null || outTangents == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    // An empty vertex list gives an open shape at the origin with no segments, whatever the closed
    // flag says.
    if (pointsArray.isEmpty()) {
      return new ShapeData(new PointF(), false, Collections.<CubicCurveData>emptyList());
    }
    int length = pointsArray.size();
    PointF vertex = pointsArray.get(0);
    List<CubicCurveData> points = new ArrayList<>(length);
    // Segment i runs from vertex i-1 to vertex i, so three vertices give two segments, or three if
    // the path is closed. A tangent list shorter than the vertex list throws here.
    for (int i = 1; i < length; i++) {
      PointF point = pointsArray.get(i);
      PointF previousPoint = pointsArray.get(i - 1);
      PointF cp1 = MathUtils.add(previousPoint, outTangents.get(i - 1));
      PointF cp2 = MathUtils.add(point, inTangents.get(i));

      points.add(new CubicCurveData(cp1, cp2, point));
    }
    // The closing segment runs from the last vertex back to vertex 0, using that vertex's
    // out-tangent and vertex 0's in-tangent.
    if (closed) {
      PointF point = pointsArray.get(0);
      PointF previousPoint = pointsArray.get(length - 1);
      PointF cp1 = MathUtils.add(previousPoint, outTangents.get(length - 1));
      PointF cp2 = MathUtils.add(point, inTangents.get(0));
      points.add(new CubicCurveData(cp1, cp2, point));
    }

    return new ShapeData(vertex, closed, points);
  }
}
