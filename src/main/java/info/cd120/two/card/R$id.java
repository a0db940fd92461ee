/*
 * Holds no id constants; view IDs here appear as literal numbers.
 */
package info.cd120.two.card;

public final class R$id {


}
