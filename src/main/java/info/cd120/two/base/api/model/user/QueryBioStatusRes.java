/*
 * Response holding a single flag, biologyOption, with a getter and setter; it reads false until it
 * is set.
 */
package info.cd120.two.base.api.model.user;

public class QueryBioStatusRes {
    private boolean biologyOption;

    public boolean isBiologyOption() {
        return biologyOption;
    }

    public void setBiologyOption(boolean biologyOption) {
        this.biologyOption = biologyOption;
    }
}
