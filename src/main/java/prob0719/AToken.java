/*
 * Common supertype for every token object the tokenizer returns; it declares no members.
 */
package prob0719;

abstract class AToken {

}
