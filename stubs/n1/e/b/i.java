// Stand-in for protobuf-lite's extension registry; the messages here have no extensions, so it holds nothing.
package n1.e.b;

public final class i {
}
