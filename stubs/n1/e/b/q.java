// Stand-in for protobuf-lite's MessageLiteOrBuilder (a marker for messages and their builders).
package n1.e.b;

public interface q {
}
