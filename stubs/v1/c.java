// Stand-in for the Kotlin runtime's NoWhenBranchMatchedException (a value of an unhandled shape)
package v1;

public final class c extends kotlin.NoWhenBranchMatchedException {
}
