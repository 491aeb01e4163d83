/*
 * Declares an abstract subclass of BaseFragment that adds no members of its own.
 */
package app.base2;

import app.base.BaseFragment;

public abstract class AbstractBaseFragment extends BaseFragment
{
}
