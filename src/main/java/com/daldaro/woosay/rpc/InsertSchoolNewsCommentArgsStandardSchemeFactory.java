package com.daldaro.woosay.rpc;

/**
 * Registered in the InsertSchoolNewsCommentArgs static block; each call returns a new scheme.
 */
class InsertSchoolNewsCommentArgsStandardSchemeFactory
    implements org.apache.b.c.b_2
{

    public InsertSchoolNewsCommentArgsStandardScheme newScheme()
    {
        return new InsertSchoolNewsCommentArgsStandardScheme();
    }

    @Override
    public org.apache.b.c.a_2 b()
    {
        return newScheme();
    }

}
