/*
 * Declares an empty final subclass of FlowBase that adds no behaviour of its own.
 */
package app.auth.events;

import flow.FlowBase;

public final class AuthFlowStub extends FlowBase {
}
