// Stand-in for the replication framework: a record-style replicated object.
package edu.rentetor.sync;

public class ReplicatedObject extends Replicated {
}
