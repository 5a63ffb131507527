/*
 * Turns the characters of a SimpleCharStream into Token objects, one per call to getNextToken.
 * After skipping leading whitespace, getNextToken runs a chain of jjMoveStringLiteralDfaN_0
 * methods. They follow fixed literals and case-insensitive keywords one character at a time,
 * keeping the still-possible kinds as a bit mask. When the chain can go no further, jjStartNfa_0
 * passes control to jjMoveNfa_0, a table-driven automaton for variable-length tokens, which picks
 * up at the current character. All of these share curChar, jjmatchedKind and jjmatchedPos, which
 * hold the longest match found so far; getNextToken pushes any surplus characters back to the
 * stream before jjFillToken builds the token. Kinds missing from jjtoToken are dropped and
 * scanning restarts, and input that matches nothing raises TokenMgrError.
 */
package com.ixvalio.ibus.stql;

import java.io.PrintStream;

/** Token Manager. */
@SuppressWarnings("unused") public class STQLParserTokenManager implements STQLParserConstants
{
    /** Debug output. */
    public java.io.PrintStream    debugStream                = System.out;

    /** Set debug output. */
    public void setDebugStream(final PrintStream ds)
    {
        this.debugStream = ds;
    }

    /**
     * Called when the literal chain cannot extend past position pos, with active0 holding the
     * literal kinds still alive. It returns the automaton state to resume from, or -1 when nothing
     * can continue. Where a keyword candidate is alive, it also records kind 42 as the match
     * ending at pos, so a cut-off keyword prefix falls back to that kind. The read-failure catch
     * blocks ignore the return value and call it only for this effect on jjmatchedKind and
     * jjmatchedPos.
     */
    private final int jjStopStringLiteralDfa_0(final int pos, final long active0)
    {
        switch (pos)
        {
            case 0:
                // The kinds in 0xc000 begin with the same character as the path through states 2,
                // 1 and 0 toward kind 24. So state 2 is returned rather than 5, which keeps both
                // that path and the kind-42 loop open.
                if ((active0 & 0xc000L) != 0L)
                {
                    this.jjmatchedKind = 42;
                    return 2;
                }
                // Example: a first character that opens kinds 26 and 40, followed by a character
                // matching no case in jjMoveStringLiteralDfa1_0, lands here with pos 0. Kind 42 is
                // recorded at position 0, and state 5 may then extend it over the second
                // character.
                if ((active0 & 0x3e0061f3f00L) != 0L)
                {
                    this.jjmatchedKind = 42;
                    return 5;
                }
                if ((active0 & 0x10000000L) != 0L) { return 10; }
                return -1;
            case 1:
                if ((active0 & 0x3a0061ffe00L) != 0L)
                {
                    // The guard keeps a kind already recorded at exactly this position by the
                    // chain, such as kind 38 at position 1. Kind 42 is written only when the
                    // recorded match ends earlier.
                    if (this.jjmatchedPos != 1)
                    {
                        this.jjmatchedKind = 42;
                        this.jjmatchedPos = 1;
                    }
                    return 5;
                }
                // Bit 8 can survive to position 1 only after jjMoveStringLiteralDfa1_0 has
                // recorded kind 38 at that position. That match is therefore kept, and only the
                // resume state is returned.
                if ((active0 & 0x4000000100L) != 0L) { return 5; }
                return -1;
            case 2:
                if ((active0 & 0x380061dff00L) != 0L)
                {
                    this.jjmatchedKind = 42;
                    this.jjmatchedPos = 2;
                    return 5;
                }
                if ((active0 & 0x2000020000L) != 0L) { return 5; }
                return -1;
            case 3:
                // At position 3 these candidates go with kind 10, which jjMoveStringLiteralDfa3_0
                // recorded at this same position. Returning 5 without touching the kind keeps that
                // shorter keyword unless the automaton finds something longer.
                if ((active0 & 0x18002000c00L) != 0L) { return 5; }
                if ((active0 & 0x200041df300L) != 0L)
                {
                    if (this.jjmatchedPos != 3)
                    {
                        this.jjmatchedKind = 42;
                        this.jjmatchedPos = 3;
                    }
                    return 5;
                }
                return -1;
            case 4:
                if ((active0 & 0x20004001100L) != 0L) { return 5; }
                if ((active0 & 0x1dea00L) != 0L)
                {
                    this.jjmatchedKind = 42;
                    this.jjmatchedPos = 4;
                    return 5;
                }
                return -1;
            // From here on, the surviving candidates are the long keywords, so each position
            // either records kind 42 there and resumes at state 5, or leaves a keyword already
            // recorded at that position.
            case 5:
                if ((active0 & 0x1dea00L) != 0L)
                {
                    this.jjmatchedKind = 42;
                    this.jjmatchedPos = 5;
                    return 5;
                }
                return -1;
            case 6:
                if ((active0 & 0x1dea00L) != 0L)
                {
                    this.jjmatchedKind = 42;
                    this.jjmatchedPos = 6;
                    return 5;
                }
                return -1;
            case 7:
                if ((active0 & 0x42000L) != 0L) { return 5; }
                if ((active0 & 0x19ca00L) != 0L)
                {
                    this.jjmatchedKind = 42;
                    this.jjmatchedPos = 7;
                    return 5;
                }
                return -1;
            case 8:
                if ((active0 & 0x19c200L) != 0L)
                {
                    this.jjmatchedKind = 42;
                    this.jjmatchedPos = 8;
                    return 5;
                }
                if ((active0 & 0x800L) != 0L) { return 5; }
                return -1;
            case 9:
                // The guard protects kind 9, recorded at position 9 by jjMoveStringLiteralDfa9_0
                // while a longer keyword was still being followed.
                if ((active0 & 0x18c000L) != 0L)
                {
                    if (this.jjmatchedPos != 9)
                    {
                        this.jjmatchedKind = 42;
                        this.jjmatchedPos = 9;
                    }
                    return 5;
                }
                if ((active0 & 0x10200L) != 0L) { return 5; }
                return -1;
            case 10:
                if ((active0 & 0x190000L) != 0L)
                {
                    // The guard protects kind 14, recorded at position 10 by
                    // jjMoveStringLiteralDfa10_0.
                    if (this.jjmatchedPos != 10)
                    {
                        this.jjmatchedKind = 42;
                        this.jjmatchedPos = 10;
                    }
                    return 5;
                }
                if ((active0 & 0xc000L) != 0L) { return 5; }
                return -1;
            case 11:
                if ((active0 & 0x118000L) != 0L)
                {
                    this.jjmatchedKind = 42;
                    this.jjmatchedPos = 11;
                    return 5;
                }
                if ((active0 & 0x80000L) != 0L) { return 5; }
                return -1;
            case 12:
                if ((active0 & 0x118000L) != 0L)
                {
                    this.jjmatchedKind = 42;
                    this.jjmatchedPos = 12;
                    return 5;
                }
                return -1;
            case 13:
                if ((active0 & 0x100000L) != 0L) { return 5; }
                if ((active0 & 0x18000L) != 0L)
                {
                    this.jjmatchedKind = 42;
                    this.jjmatchedPos = 13;
                    return 5;
                }
                return -1;
            case 14:
                if ((active0 & 0x10000L) != 0L) { return 5; }
                if ((active0 & 0x8000L) != 0L)
                {
                    this.jjmatchedKind = 42;
                    this.jjmatchedPos = 14;
                    return 5;
                }
                return -1;
            case 15:
                if ((active0 & 0x8000L) != 0L)
                {
                    this.jjmatchedKind = 42;
                    this.jjmatchedPos = 15;
                    return 5;
                }
                return -1;
            case 16:
                if ((active0 & 0x8000L) != 0L)
                {
                    this.jjmatchedKind = 42;
                    this.jjmatchedPos = 16;
                    return 5;
                }
                return -1;
            case 17:
                if ((active0 & 0x8000L) != 0L)
                {
                    this.jjmatchedKind = 42;
                    this.jjmatchedPos = 17;
                    return 5;
                }
                return -1;
            case 18:
                if ((active0 & 0x8000L) != 0L)
                {
                    this.jjmatchedKind = 42;
                    this.jjmatchedPos = 18;
                    return 5;
                }
                return -1;
            case 19:
                if ((active0 & 0x8000L) != 0L)
                {
                    this.jjmatchedKind = 42;
                    this.jjmatchedPos = 19;
                    return 5;
                }
                return -1;
            default:
                return -1;
        }
    }

    /**
     * Resumes in the automaton at index pos + 1, the character already held in curChar, from the
     * state chosen by jjStopStringLiteralDfa_0. With state -1, jjMoveNfa_0 adds no states and just
     * returns pos + 2, the number of characters read.
     */
    private final int jjStartNfa_0(final int pos, final long active0)
    {
        return this.jjMoveNfa_0(this.jjStopStringLiteralDfa_0(pos, active0), pos + 1);
    }

    /**
     * Used for literals that no longer literal extends. Nothing more is read, and the return
     * value, pos + 1, is the count consumed; for example, the kind-47 literal "(" returns 1.
     */
    private int jjStopAtPos(final int pos, final int kind)
    {
        this.jjmatchedKind = kind;
        this.jjmatchedPos = pos;
        return pos + 1;
    }

    /**
     * Dispatches on the first character of a token. Each keyword letter appears as a pair of codes
     * 32 apart, one upper and one lower case, so keywords match in either case. The long argument
     * names the literal kinds that begin with that character.
     */
    private int jjMoveStringLiteralDfa0_0()
    {
        switch (this.curChar)
        {
            // No kind is preset here, because only the two-character kind 32 starts with this
            // character. If the next character is not code 61, no match exists and getNextToken
            // raises an error.
            case 33:
                return this.jjMoveStringLiteralDfa1_0(0x100000000L);
            case 40:
                return this.jjStopAtPos(0, 47);
            case 41:
                return this.jjStopAtPos(0, 48);
            case 45:
                return this.jjStopAtPos(0, 30);
            case 47:
                // The "/" literal is recorded as kind 28 at once. The automaton then continues
                // from state 10, which can stretch the run into a comment of kind 6 or 7.
                return this.jjStartNfaWithStates_0(0, 28, 10);
            case 58:
                return this.jjStopAtPos(0, 29);
            case 59:
                return this.jjStopAtPos(0, 46);
            case 60:
                // Kind 35 is recorded before reading on, so a lone "<" is accepted when no code 61
                // follows. If one does, kind 36 at position 1 replaces it. Kind 33 at the next
                // case works the same way with kind 34.
                this.jjmatchedKind = 35;
                return this.jjMoveStringLiteralDfa1_0(0x1000000000L);
            case 61:
                return this.jjMoveStringLiteralDfa1_0(0x80000000L);
            case 62:
                this.jjmatchedKind = 33;
                return this.jjMoveStringLiteralDfa1_0(0x400000000L);
            case 65:
            case 97:
                return this.jjMoveStringLiteralDfa1_0(0x2000002000L);
            case 67:
            case 99:
                return this.jjMoveStringLiteralDfa1_0(0x80000L);
            case 70:
            case 102:
                return this.jjMoveStringLiteralDfa1_0(0x10004000000L);
            case 73:
            case 105:
                return this.jjMoveStringLiteralDfa1_0(0x10200L);
            case 76:
            case 108:
                return this.jjMoveStringLiteralDfa1_0(0x8000000000L);
            case 78:
            case 110:
                return this.jjMoveStringLiteralDfa1_0(0xc000L);
            case 79:
            case 111:
                return this.jjMoveStringLiteralDfa1_0(0x4000000100L);
            case 82:
            case 114:
                return this.jjMoveStringLiteralDfa1_0(0x20000L);
            case 83:
            case 115:
                return this.jjMoveStringLiteralDfa1_0(0x40000L);
            case 84:
            case 116:
                return this.jjMoveStringLiteralDfa1_0(0x2101000L);
            case 85:
            case 117:
                return this.jjMoveStringLiteralDfa1_0(0xc00L);
            case 87:
            case 119:
                return this.jjMoveStringLiteralDfa1_0(0x20000000000L);
            // Characters that start no literal go straight to the automaton's general start state
            // 3 at position 0.
            default:
                return this.jjMoveNfa_0(3, 0);
        }
    }

    /**
     * Reads the second character and narrows the candidates. Every jjMoveStringLiteralDfaN_0
     * method follows this pattern: on end of input, it records a fallback and returns the count
     * read; on an unmatched character, it hands off to the automaton at the previous position.
     */
    private int jjMoveStringLiteralDfa1_0(final long active0)
    {
        try
        {
            this.curChar = this.input_stream.readChar();
        }
        catch (final java.io.IOException e)
        {
            // End of input after one character: only the fallback recorded by the stop method
            // remains. The 1 returned tells getNextToken that one character was consumed.
            this.jjStopStringLiteralDfa_0(0, active0);
            return 1;
        }
        switch (this.curChar)
        {
            // The second character is code 61. Each two-character operator is accepted here
            // according to which first character's bit is in active0; otherwise the break falls
            // through to the automaton.
            case 61:
                if ((active0 & 0x80000000L) != 0L) { return this.jjStopAtPos(1, 31); }
                if ((active0 & 0x100000000L) != 0L) { return this.jjStopAtPos(1, 32); }
                if ((active0 & 0x400000000L) != 0L) { return this.jjStopAtPos(1, 34); }
                if ((active0 & 0x1000000000L) != 0L) { return this.jjStopAtPos(1, 36); }
                break;
            case 65:
            case 97:
                return this.jjMoveStringLiteralDfa2_0(active0, 0x4000000L);
            case 69:
            case 101:
                return this.jjMoveStringLiteralDfa2_0(active0, 0xc000L);
            case 70:
            case 102:
                return this.jjMoveStringLiteralDfa2_0(active0, 0x20000L);
            case 71:
            case 103:
                return this.jjMoveStringLiteralDfa2_0(active0, 0x2000L);
            case 72:
            case 104:
                return this.jjMoveStringLiteralDfa2_0(active0, 0x20000000000L);
            case 73:
            case 105:
                return this.jjMoveStringLiteralDfa2_0(active0, 0x18000000000L);
            case 78:
            case 110:
                return this.jjMoveStringLiteralDfa2_0(active0, 0x2000010200L);
            case 79:
            case 111:
                return this.jjMoveStringLiteralDfa2_0(active0, 0x80000L);
            case 82:
            case 114:
                // Kind 38 ends after two characters, but kind 8 shares the prefix. The match is
                // recorded without returning, so the chain can still try for kind 8 and falls back
                // to kind 38 if that fails.
                if ((active0 & 0x4000000000L) != 0L)
                {
                    this.jjmatchedKind = 38;
                    this.jjmatchedPos = 1;
                }
                return this.jjMoveStringLiteralDfa2_0(active0, 0x2101100L);
            case 83:
            case 115:
                return this.jjMoveStringLiteralDfa2_0(active0, 0xc00L);
            case 84:
            case 116:
                return this.jjMoveStringLiteralDfa2_0(active0, 0x40000L);
            default:
                break;
        }
        return this.jjStartNfa_0(0, active0);
    }

    /**
     * Intersects the candidates that survived so far (old0) with those matching the character at
     * index 1 (active0). If none remain, the automaton resumes from old0 at position 0, because
     * the literals were still alive only up to that index. Otherwise, it reads index 2 and
     * dispatches on it.
     */
    private int jjMoveStringLiteralDfa2_0(final long old0, long active0)
    {
        if (((active0 &= old0)) == 0L) { return this.jjStartNfa_0(0, old0); }
        try
        {
            this.curChar = this.input_stream.readChar();
        }
        catch (final java.io.IOException e)
        {
            this.jjStopStringLiteralDfa_0(1, active0);
            return 2;
        }
        switch (this.curChar)
        {
            case 65:
            case 97:
                return this.jjMoveStringLiteralDfa3_0(active0, 0x101000L);
            case 68:
            case 100:
                // Completing a keyword calls jjStartNfaWithStates_0 with state 5, so it is not
                // final. For example, kind 37 recorded at position 2, followed by a character that
                // state 5 accepts, becomes kind 42 over four characters, since the later position
                // wins.
                if ((active0 & 0x2000000000L) != 0L) { return this.jjStartNfaWithStates_0(2, 37, 5); }
                return this.jjMoveStringLiteralDfa3_0(active0, 0x100L);
            case 69:
            case 101:
                return this.jjMoveStringLiteralDfa3_0(active0, 0x20000000c00L);
            case 71:
            case 103:
                return this.jjMoveStringLiteralDfa3_0(active0, 0xe000L);
            case 75:
            case 107:
                return this.jjMoveStringLiteralDfa3_0(active0, 0x8000000000L);
            case 76:
            case 108:
                return this.jjMoveStringLiteralDfa3_0(active0, 0x4000000L);
            case 78:
            case 110:
                return this.jjMoveStringLiteralDfa3_0(active0, 0x10000080000L);
            case 81:
            case 113:
                // The letter that completes kind 17 fits no other candidate, so if the kind-17 bit
                // is gone, the break sends the run to the automaton.
                if ((active0 & 0x20000L) != 0L) { return this.jjStartNfaWithStates_0(2, 17, 5); }
                break;
            case 82:
            case 114:
                return this.jjMoveStringLiteralDfa3_0(active0, 0x40000L);
            case 83:
            case 115:
                return this.jjMoveStringLiteralDfa3_0(active0, 0x10200L);
            case 85:
            case 117:
                return this.jjMoveStringLiteralDfa3_0(active0, 0x2000000L);
            default:
                break;
        }
        return this.jjStartNfa_0(1, active0);
    }

    private int jjMoveStringLiteralDfa3_0(final long old0, long active0)
    {
        if (((active0 &= old0)) == 0L) { return this.jjStartNfa_0(1, old0); }
        try
        {
            this.curChar = this.input_stream.readChar();
        }
        catch (final java.io.IOException e)
        {
            this.jjStopStringLiteralDfa_0(2, active0);
            return 3;
        }
        switch (this.curChar)
        {
            case 65:
            case 97:
                return this.jjMoveStringLiteralDfa4_0(active0, 0x40000L);
            case 68:
            case 100:
                if ((active0 & 0x10000000000L) != 0L) { return this.jjStartNfaWithStates_0(3, 40, 5); }
                return this.jjMoveStringLiteralDfa4_0(active0, 0x101000L);
            case 69:
            case 101:
                if ((active0 & 0x2000000L) != 0L) { return this.jjStartNfaWithStates_0(3, 25, 5); }
                if ((active0 & 0x8000000000L) != 0L) { return this.jjStartNfaWithStates_0(3, 39, 5); }
                return this.jjMoveStringLiteralDfa4_0(active0, 0x100L);
            case 79:
            case 111:
                return this.jjMoveStringLiteralDfa4_0(active0, 0xc000L);
            case 82:
            case 114:
                // Kind 10 ends at position 3 and kind 11 continues from it. Recording kind 10 here
                // means a failure anywhere up to position 8 still yields kind 10 rather than kind
                // 42.
                if ((active0 & 0x400L) != 0L)
                {
                    this.jjmatchedKind = 10;
                    this.jjmatchedPos = 3;
                }
                return this.jjMoveStringLiteralDfa4_0(active0, 0x20000000800L);
            case 83:
            case 115:
                return this.jjMoveStringLiteralDfa4_0(active0, 0x4000000L);
            case 84:
            case 116:
                return this.jjMoveStringLiteralDfa4_0(active0, 0x12200L);
            case 86:
            case 118:
                return this.jjMoveStringLiteralDfa4_0(active0, 0x80000L);
            default:
                break;
        }
        return this.jjStartNfa_0(2, active0);
    }

    private int jjMoveStringLiteralDfa4_0(final long old0, long active0)
    {
        if (((active0 &= old0)) == 0L) { return this.jjStartNfa_0(2, old0); }
        try
        {
            this.curChar = this.input_stream.readChar();
        }
        catch (final java.io.IOException e)
        {
            this.jjStopStringLiteralDfa_0(3, active0);
            return 4;
        }
        switch (this.curChar)
        {
            case 69:
            case 101:
                // Three kinds can end on this letter at position 4. Whichever bit is still in
                // active0 decides the kind; since the first characters already separated them, at
                // most one can be set.
                if ((active0 & 0x1000L) != 0L) { return this.jjStartNfaWithStates_0(4, 12, 5); }
                if ((active0 & 0x4000000L) != 0L) { return this.jjStartNfaWithStates_0(4, 26, 5); }
                if ((active0 & 0x20000000000L) != 0L) { return this.jjStartNfaWithStates_0(4, 41, 5); }
                return this.jjMoveStringLiteralDfa5_0(active0, 0x80000L);
            case 71:
            case 103:
                return this.jjMoveStringLiteralDfa5_0(active0, 0x800L);
            case 73:
            case 105:
                return this.jjMoveStringLiteralDfa5_0(active0, 0x100000L);
            case 82:
            case 114:
                // Kind 8 ends at position 4 on the prefix that already recorded kind 38 at
                // position 1, so the longer match replaces it.
                if ((active0 & 0x100L) != 0L) { return this.jjStartNfaWithStates_0(4, 8, 5); }
                return this.jjMoveStringLiteralDfa5_0(active0, 0x12200L);
            case 84:
            case 116:
                return this.jjMoveStringLiteralDfa5_0(active0, 0x4c000L);
            default:
                break;
        }
        return this.jjStartNfa_0(3, active0);
    }

    private int jjMoveStringLiteralDfa5_0(final long old0, long active0)
    {
        if (((active0 &= old0)) == 0L) { return this.jjStartNfa_0(3, old0); }
        try
        {
            this.curChar = this.input_stream.readChar();
        }
        catch (final java.io.IOException e)
        {
            this.jjStopStringLiteralDfa_0(4, active0);
            return 5;
        }
        switch (this.curChar)
        {
            case 65:
            case 97:
                return this.jjMoveStringLiteralDfa6_0(active0, 0x2000L);
            case 69:
            case 101:
                return this.jjMoveStringLiteralDfa6_0(active0, 0x40000L);
            case 73:
            case 105:
                return this.jjMoveStringLiteralDfa6_0(active0, 0xc000L);
            case 78:
            case 110:
                return this.jjMoveStringLiteralDfa6_0(active0, 0x100000L);
            case 82:
            case 114:
                return this.jjMoveStringLiteralDfa6_0(active0, 0x80800L);
            case 85:
            case 117:
                return this.jjMoveStringLiteralDfa6_0(active0, 0x10200L);
            default:
                break;
        }
        return this.jjStartNfa_0(4, active0);
    }

    private int jjMoveStringLiteralDfa6_0(final long old0, long active0)
    {
        if (((active0 &= old0)) == 0L) { return this.jjStartNfa_0(4, old0); }
        try
        {
            this.curChar = this.input_stream.readChar();
        }
        catch (final java.io.IOException e)
        {
            this.jjStopStringLiteralDfa_0(5, active0);
            return 6;
        }
        switch (this.curChar)
        {
            case 65:
            case 97:
                return this.jjMoveStringLiteralDfa7_0(active0, 0xc000L);
            case 68:
            case 100:
                return this.jjMoveStringLiteralDfa7_0(active0, 0x2000L);
            case 71:
            case 103:
                return this.jjMoveStringLiteralDfa7_0(active0, 0x140000L);
            case 77:
            case 109:
                return this.jjMoveStringLiteralDfa7_0(active0, 0x10200L);
            case 79:
            case 111:
                return this.jjMoveStringLiteralDfa7_0(active0, 0x800L);
            case 83:
            case 115:
                return this.jjMoveStringLiteralDfa7_0(active0, 0x80000L);
            default:
                break;
        }
        return this.jjStartNfa_0(5, active0);
    }

    private int jjMoveStringLiteralDfa7_0(final long old0, long active0)
    {
        if (((active0 &= old0)) == 0L) { return this.jjStartNfa_0(5, old0); }
        try
        {
            this.curChar = this.input_stream.readChar();
        }
        catch (final java.io.IOException e)
        {
            this.jjStopStringLiteralDfa_0(6, active0);
            return 7;
        }
        switch (this.curChar)
        {
            case 65:
            case 97:
                return this.jjMoveStringLiteralDfa8_0(active0, 0x80000L);
            case 69:
            case 101:
                // Kind 13 ends here at eight characters; the other candidates on this letter
                // continue with mask 0x10200.
                if ((active0 & 0x2000L) != 0L) { return this.jjStartNfaWithStates_0(7, 13, 5); }
                return this.jjMoveStringLiteralDfa8_0(active0, 0x10200L);
            case 83:
            case 115:
                return this.jjMoveStringLiteralDfa8_0(active0, 0x100000L);
            case 84:
            case 116:
                return this.jjMoveStringLiteralDfa8_0(active0, 0xc000L);
            case 85:
            case 117:
                return this.jjMoveStringLiteralDfa8_0(active0, 0x800L);
            case 89:
            case 121:
                // Kind 18 completes at eight characters. No other candidate takes this letter at
                // this point.
                if ((active0 & 0x40000L) != 0L) { return this.jjStartNfaWithStates_0(7, 18, 5); }
                break;
            default:
                break;
        }
        return this.jjStartNfa_0(6, active0);
    }

    private int jjMoveStringLiteralDfa8_0(final long old0, long active0)
    {
        if (((active0 &= old0)) == 0L) { return this.jjStartNfa_0(6, old0); }
        try
        {
            this.curChar = this.input_stream.readChar();
        }
        catch (final java.io.IOException e)
        {
            this.jjStopStringLiteralDfa_0(7, active0);
            return 8;
        }
        switch (this.curChar)
        {
            case 69:
            case 101:
                return this.jjMoveStringLiteralDfa9_0(active0, 0x100000L);
            case 73:
            case 105:
                return this.jjMoveStringLiteralDfa9_0(active0, 0xc000L);
            case 78:
            case 110:
                return this.jjMoveStringLiteralDfa9_0(active0, 0x10200L);
            case 80:
            case 112:
                // Kind 11 completes here, replacing kind 10, which was recorded at position 3.
                if ((active0 & 0x800L) != 0L) { return this.jjStartNfaWithStates_0(8, 11, 5); }
                break;
            case 84:
            case 116:
                return this.jjMoveStringLiteralDfa9_0(active0, 0x80000L);
            default:
                break;
        }
        return this.jjStartNfa_0(7, active0);
    }

    private int jjMoveStringLiteralDfa9_0(final long old0, long active0)
    {
        if (((active0 &= old0)) == 0L) { return this.jjStartNfa_0(7, old0); }
        try
        {
            this.curChar = this.input_stream.readChar();
        }
        catch (final java.io.IOException e)
        {
            this.jjStopStringLiteralDfa_0(8, active0);
            return 9;
        }
        switch (this.curChar)
        {
            case 73:
            case 105:
                return this.jjMoveStringLiteralDfa10_0(active0, 0x80000L);
            case 79:
            case 111:
                return this.jjMoveStringLiteralDfa10_0(active0, 0xc000L);
            case 83:
            case 115:
                return this.jjMoveStringLiteralDfa10_0(active0, 0x100000L);
            case 84:
            case 116:
                // Kind 9 is recorded at position 9 while kind 16 continues on the same prefix.
                // Kind 16 completes at position 14 in jjMoveStringLiteralDfa14_0.
                if ((active0 & 0x200L) != 0L)
                {
                    this.jjmatchedKind = 9;
                    this.jjmatchedPos = 9;
                }
                return this.jjMoveStringLiteralDfa10_0(active0, 0x10000L);
            default:
                break;
        }
        return this.jjStartNfa_0(8, active0);
    }

    private int jjMoveStringLiteralDfa10_0(final long old0, long active0)
    {
        if (((active0 &= old0)) == 0L) { return this.jjStartNfa_0(8, old0); }
        try
        {
            this.curChar = this.input_stream.readChar();
        }
        catch (final java.io.IOException e)
        {
            this.jjStopStringLiteralDfa_0(9, active0);
            return 10;
        }
        switch (this.curChar)
        {
            case 67:
            case 99:
                return this.jjMoveStringLiteralDfa11_0(active0, 0x10000L);
            case 78:
            case 110:
                // Kind 14 is recorded at position 10 while kind 15 continues. Kind 15 completes at
                // position 20, which makes it the longest literal in the chain.
                if ((active0 & 0x4000L) != 0L)
                {
                    this.jjmatchedKind = 14;
                    this.jjmatchedPos = 10;
                }
                return this.jjMoveStringLiteralDfa11_0(active0, 0x8000L);
            case 79:
            case 111:
                return this.jjMoveStringLiteralDfa11_0(active0, 0x80000L);
            case 83:
            case 115:
                return this.jjMoveStringLiteralDfa11_0(active0, 0x100000L);
            default:
                break;
        }
        return this.jjStartNfa_0(9, active0);
    }

    private int jjMoveStringLiteralDfa11_0(final long old0, long active0)
    {
        if (((active0 &= old0)) == 0L) { return this.jjStartNfa_0(9, old0); }
        try
        {
            this.curChar = this.input_stream.readChar();
        }
        catch (final java.io.IOException e)
        {
            this.jjStopStringLiteralDfa_0(10, active0);
            return 11;
        }
        switch (this.curChar)
        {
            case 65:
            case 97:
                return this.jjMoveStringLiteralDfa12_0(active0, 0x8000L);
            case 73:
            case 105:
                return this.jjMoveStringLiteralDfa12_0(active0, 0x100000L);
            case 76:
            case 108:
                return this.jjMoveStringLiteralDfa12_0(active0, 0x10000L);
            case 78:
            case 110:
                // Kind 19 completes at twelve characters.
                if ((active0 & 0x80000L) != 0L) { return this.jjStartNfaWithStates_0(11, 19, 5); }
                break;
            default:
                break;
        }
        return this.jjStartNfa_0(10, active0);
    }

    private int jjMoveStringLiteralDfa12_0(final long old0, long active0)
    {
        if (((active0 &= old0)) == 0L) { return this.jjStartNfa_0(10, old0); }
        try
        {
            this.curChar = this.input_stream.readChar();
        }
        catch (final java.io.IOException e)
        {
            this.jjStopStringLiteralDfa_0(11, active0);
            return 12;
        }
        switch (this.curChar)
        {
            case 65:
            case 97:
                return this.jjMoveStringLiteralDfa13_0(active0, 0x10000L);
            case 79:
            case 111:
                return this.jjMoveStringLiteralDfa13_0(active0, 0x100000L);
            case 85:
            case 117:
                return this.jjMoveStringLiteralDfa13_0(active0, 0x8000L);
            default:
                break;
        }
        return this.jjStartNfa_0(11, active0);
    }

    private int jjMoveStringLiteralDfa13_0(final long old0, long active0)
    {
        if (((active0 &= old0)) == 0L) { return this.jjStartNfa_0(11, old0); }
        try
        {
            this.curChar = this.input_stream.readChar();
        }
        catch (final java.io.IOException e)
        {
            this.jjStopStringLiteralDfa_0(12, active0);
            return 13;
        }
        switch (this.curChar)
        {
            case 68:
            case 100:
                return this.jjMoveStringLiteralDfa14_0(active0, 0x8000L);
            case 78:
            case 110:
                // Kind 20 completes at fourteen characters.
                if ((active0 & 0x100000L) != 0L) { return this.jjStartNfaWithStates_0(13, 20, 5); }
                break;
            case 83:
            case 115:
                return this.jjMoveStringLiteralDfa14_0(active0, 0x10000L);
            default:
                break;
        }
        return this.jjStartNfa_0(12, active0);
    }

    private int jjMoveStringLiteralDfa14_0(final long old0, long active0)
    {
        if (((active0 &= old0)) == 0L) { return this.jjStartNfa_0(12, old0); }
        try
        {
            this.curChar = this.input_stream.readChar();
        }
        catch (final java.io.IOException e)
        {
            this.jjStopStringLiteralDfa_0(13, active0);
            return 14;
        }
        switch (this.curChar)
        {
            case 73:
            case 105:
                return this.jjMoveStringLiteralDfa15_0(active0, 0x8000L);
            case 83:
            case 115:
                // Kind 16 completes, replacing kind 9, which was recorded at position 9.
                if ((active0 & 0x10000L) != 0L) { return this.jjStartNfaWithStates_0(14, 16, 5); }
                break;
            default:
                break;
        }
        return this.jjStartNfa_0(13, active0);
    }

    private int jjMoveStringLiteralDfa15_0(final long old0, long active0)
    {
        if (((active0 &= old0)) == 0L) { return this.jjStartNfa_0(13, old0); }
        try
        {
            this.curChar = this.input_stream.readChar();
        }
        catch (final java.io.IOException e)
        {
            this.jjStopStringLiteralDfa_0(14, active0);
            return 15;
        }
        switch (this.curChar)
        {
            case 84:
            case 116:
                return this.jjMoveStringLiteralDfa16_0(active0, 0x8000L);
            default:
                break;
        }
        return this.jjStartNfa_0(14, active0);
    }

    private int jjMoveStringLiteralDfa16_0(final long old0, long active0)
    {
        if (((active0 &= old0)) == 0L) { return this.jjStartNfa_0(14, old0); }
        try
        {
            this.curChar = this.input_stream.readChar();
        }
        catch (final java.io.IOException e)
        {
            this.jjStopStringLiteralDfa_0(15, active0);
            return 16;
        }
        switch (this.curChar)
        {
            case 84:
            case 116:
                return this.jjMoveStringLiteralDfa17_0(active0, 0x8000L);
            default:
                break;
        }
        return this.jjStartNfa_0(15, active0);
    }

    private int jjMoveStringLiteralDfa17_0(final long old0, long active0)
    {
        if (((active0 &= old0)) == 0L) { return this.jjStartNfa_0(15, old0); }
        try
        {
            this.curChar = this.input_stream.readChar();
        }
        catch (final java.io.IOException e)
        {
            this.jjStopStringLiteralDfa_0(16, active0);
            return 17;
        }
        switch (this.curChar)
        {
            case 82:
            case 114:
                return this.jjMoveStringLiteralDfa18_0(active0, 0x8000L);
            default:
                break;
        }
        return this.jjStartNfa_0(16, active0);
    }

    private int jjMoveStringLiteralDfa18_0(final long old0, long active0)
    {
        if (((active0 &= old0)) == 0L) { return this.jjStartNfa_0(16, old0); }
        try
        {
            this.curChar = this.input_stream.readChar();
        }
        catch (final java.io.IOException e)
        {
            this.jjStopStringLiteralDfa_0(17, active0);
            return 18;
        }
        switch (this.curChar)
        {
            case 65:
            case 97:
                return this.jjMoveStringLiteralDfa19_0(active0, 0x8000L);
            default:
                break;
        }
        return this.jjStartNfa_0(17, active0);
    }

    private int jjMoveStringLiteralDfa19_0(final long old0, long active0)
    {
        if (((active0 &= old0)) == 0L) { return this.jjStartNfa_0(17, old0); }
        try
        {
            this.curChar = this.input_stream.readChar();
        }
        catch (final java.io.IOException e)
        {
            this.jjStopStringLiteralDfa_0(18, active0);
            return 19;
        }
        switch (this.curChar)
        {
            case 67:
            case 99:
                return this.jjMoveStringLiteralDfa20_0(active0, 0x8000L);
            default:
                break;
        }
        return this.jjStartNfa_0(18, active0);
    }

    private int jjMoveStringLiteralDfa20_0(final long old0, long active0)
    {
        if (((active0 &= old0)) == 0L) { return this.jjStartNfa_0(18, old0); }
        try
        {
            this.curChar = this.input_stream.readChar();
        }
        catch (final java.io.IOException e)
        {
            this.jjStopStringLiteralDfa_0(19, active0);
            return 20;
        }
        switch (this.curChar)
        {
            case 75:
            case 107:
                // Last step of the chain: kind 15 completes at twenty-one characters, and the
                // automaton may still extend it into kind 42 from state 5.
                if ((active0 & 0x8000L) != 0L) { return this.jjStartNfaWithStates_0(20, 15, 5); }
                break;
            default:
                break;
        }
        return this.jjStartNfa_0(19, active0);
    }

    /**
     * Records kind at pos as a full match. It then reads one more character and lets the automaton
     * continue from state, so the final token is the longer of the literal and whatever the
     * automaton reaches.
     */
    private int jjStartNfaWithStates_0(final int pos, final int kind, final int state)
    {
        this.jjmatchedKind = kind;
        this.jjmatchedPos = pos;
        try
        {
            this.curChar = this.input_stream.readChar();
        }
        catch (final java.io.IOException e)
        {
            // End of input right after the literal keeps the recorded kind, with pos + 1
            // characters consumed.
            return pos + 1;
        }
        return this.jjMoveNfa_0(state, pos + 1);
    }

    /**
     * Used for characters at code 128 and above. Only the low byte is indexed, and words 2 and 3
     * are all ones while words 0 and 1 are zero, so a character passes when its low byte is 128 to
     * 255.
     */
    static final long              jjbitVec0[] =      { 0x0L, 0x0L, 0xffffffffffffffffL, 0xffffffffffffffffL };

    /**
     * Runs the automaton from startState, with curChar already read as the character at index
     * curPos, and returns the total number of characters read. Each loop pass feeds one character
     * to every live state. Accepting states lower kind to the smallest kind number they accept, so
     * shorter-numbered kinds win ties at equal length. After each pass, a found kind is saved with
     * its position, so the last accepting pass gives the longest match.
     */
    private int jjMoveNfa_0(final int startState, int curPos)
    {
        // The current states are the entries of jjstateSet between startsAt and i. On the first
        // pass, that range is just startState at index 0.
        int startsAt = 0;
        // New states are written from index 59, the upper half of jjstateSet, while the current
        // states sit in the lower half. The halves swap after each pass.
        this.jjnewStateCnt = 59;
        int i = 1;
        this.jjstateSet[0] = startState;
        // 0x7fffffff means no state accepted this character; it is higher than every kind, so any
        // accepting state replaces it.
        int kind = 0x7fffffff;
        for (;;)
        {
            // Each character starts a new round, so the stamps jjCheckNAdd left for the previous
            // character no longer block states. Before the counter reaches the int maximum,
            // ReInitRounds restarts it, so an old stamp never equals a live round.
            if (++this.jjround == 0x7fffffff)
            {
                this.ReInitRounds();
            }
            // A long mask holds only 64 bits, so characters are split into three ranges. Codes
            // below 64 test bit curChar, codes 64 to 127 test bit curChar minus 64 in a second set
            // of masks, and higher codes use jjbitVec0.
            if (this.curChar < 64)
            {
                final long l = 1L << this.curChar;
                do
                {
                    // i counts down from the end of the current states to startsAt, so every entry
                    // sees this character. Entries may repeat when jjAddStates added them without
                    // the round check.
                    switch (this.jjstateSet[--i])
                    {
                        // State 3 is the general start. The else-if order lets a character open
                        // one family: the 0x3ff000000000000L mask gives kind 23 and states 53, 54,
                        // 57 and 58; the 0x8400000000L mask gives kind 27 and states 22, 44, 45
                        // and 47; code 47 gives states 10 and 15; code 46 gives state 7.
                        case 3:
                            if ((0x3ff000000000000L & l) != 0L)
                            {
                                if (kind > 23)
                                {
                                    kind = 23;
                                }
                                this.jjCheckNAddStates(3, 6);
                            }
                            else if ((0x8400000000L & l) != 0L)
                            {
                                if (kind > 27)
                                {
                                    kind = 27;
                                }
                                this.jjCheckNAddStates(7, 10);
                            }
                            else if (this.curChar == 47)
                            {
                                this.jjAddStates(11, 12);
                            }
                            else if (this.curChar == 46)
                            {
                                this.jjstateSet[this.jjnewStateCnt++] = 7;
                            }
                            break;
                        // State 10 follows the "/" literal. Code 42 opens states 16 and 17, which
                        // lead to kind 7; code 47 opens states 11, 12 and 14, which lead to kind
                        // 6. jjtoToken leaves both kinds out, so getNextToken discards these runs.
                        case 10:
                            if (this.curChar == 42)
                            {
                                this.jjCheckNAddTwoStates(16, 17);
                            }
                            else if (this.curChar == 47)
                            {
                                this.jjCheckNAddStates(0, 2);
                            }
                            break;
                        // In this range, states 2 and 5 accept the same mask. Each accepted
                        // character records kind 42 and keeps state 5 live, so kind 42 grows by
                        // one character per pass.
                        case 2:
                        case 5:
                            if ((0x3ff000000000000L & l) == 0L)
                            {
                                break;
                            }
                            if (kind > 42)
                            {
                                kind = 42;
                            }
                            this.jjCheckNAdd(5);
                            break;
                        // State 6 continues a kind-45 run. A code 46 must be followed by a
                        // character that state 7 accepts before the run can end again.
                        case 6:
                            if (this.curChar == 46)
                            {
                                this.jjstateSet[this.jjnewStateCnt++] = 7;
                            }
                            break;
                        // State 8 accepts kind 45 and re-adds states 6 and 8 from jjnextStates
                        // entries 13 and 14, without the round check.
                        case 8:
                            if ((0x3ff000000000000L & l) == 0L)
                            {
                                break;
                            }
                            if (kind > 45)
                            {
                                kind = 45;
                            }
                            this.jjAddStates(13, 14);
                            break;
                        case 9:
                            if (this.curChar == 47)
                            {
                                this.jjAddStates(11, 12);
                            }
                            break;
                        // State 11 stays live for every character outside its mask, re-adding
                        // states 11, 12 and 14. The run therefore lasts until a character in that
                        // mask ends it.
                        case 11:
                            if ((0xffffffffffffdbffL & l) != 0L)
                            {
                                this.jjCheckNAddStates(0, 2);
                            }
                            break;
                        // State 12 accepts kind 6 on a character in 0x2400L. That character
                        // belongs to the run, so it is consumed along with it.
                        case 12:
                            if ((0x2400L & l) != 0L && kind > 6)
                            {
                                kind = 6;
                            }
                            break;
                        // States 14 and 13 accept kind 6 one character later when code 13 is
                        // followed by code 10. The longest match then takes both characters, where
                        // state 12 alone would stop after the code 13.
                        case 13:
                            if (this.curChar == 10 && kind > 6)
                            {
                                kind = 6;
                            }
                            break;
                        case 14:
                            if (this.curChar == 13)
                            {
                                this.jjstateSet[this.jjnewStateCnt++] = 13;
                            }
                            break;
                        case 15:
                            if (this.curChar == 42)
                            {
                                this.jjCheckNAddTwoStates(16, 17);
                            }
                            break;
                        // Inside the run opened by code 42, state 16 loops on every character
                        // outside its mask, while state 17 waits for the next code 42.
                        case 16:
                            if ((0xfffffbffffffffffL & l) != 0L)
                            {
                                this.jjCheckNAddTwoStates(16, 17);
                            }
                            break;
                        // After a code 42, states 18 and 20 (jjnextStates entries 15 and 16) are
                        // live: state 20 ends the run as kind 7 on code 47, and state 18 returns
                        // to the loop on other characters.
                        case 17:
                            if (this.curChar == 42)
                            {
                                this.jjAddStates(15, 16);
                            }
                            break;
                        // State 18 handles a character after a code 42 that is not the closing
                        // one. It re-enters states 19 and 17, so runs of repeated code 42 still
                        // close on the next code 47.
                        case 18:
                            if ((0xffff7fffffffffffL & l) != 0L)
                            {
                                this.jjCheckNAddTwoStates(19, 17);
                            }
                            break;
                        case 19:
                            if ((0xfffffbffffffffffL & l) != 0L)
                            {
                                this.jjCheckNAddTwoStates(19, 17);
                            }
                            break;
                        case 20:
                            if (this.curChar == 47 && kind > 7)
                            {
                                kind = 7;
                            }
                            break;
                        case 21:
                            if ((0x8400000000L & l) == 0L)
                            {
                                break;
                            }
                            if (kind > 27)
                            {
                                kind = 27;
                            }
                            this.jjCheckNAddStates(7, 10);
                            break;
                        // States 22 to 43 form a fixed-length chain in which each state adds only
                        // the next one. It runs eight characters from the 0x3ff000000000000L mask,
                        // code 45, two more, code 58, two, code 58, two, then an optional part.
                        // State 43 then gives kind 21 on a 0x8400000000L character, and any
                        // mismatch drops the chain.
                        case 22:
                            if ((0x3ff000000000000L & l) != 0L)
                            {
                                this.jjstateSet[this.jjnewStateCnt++] = 23;
                            }
                            break;
                        case 23:
                            if ((0x3ff000000000000L & l) != 0L)
                            {
                                this.jjstateSet[this.jjnewStateCnt++] = 24;
                            }
                            break;
                        case 24:
                            if ((0x3ff000000000000L & l) != 0L)
                            {
                                this.jjstateSet[this.jjnewStateCnt++] = 25;
                            }
                            break;
                        case 25:
                            if ((0x3ff000000000000L & l) != 0L)
                            {
                                this.jjstateSet[this.jjnewStateCnt++] = 26;
                            }
                            break;
                        case 26:
                            if ((0x3ff000000000000L & l) != 0L)
                            {
                                this.jjstateSet[this.jjnewStateCnt++] = 27;
                            }
                            break;
                        case 27:
                            if ((0x3ff000000000000L & l) != 0L)
                            {
                                this.jjstateSet[this.jjnewStateCnt++] = 28;
                            }
                            break;
                        case 28:
                            if ((0x3ff000000000000L & l) != 0L)
                            {
                                this.jjstateSet[this.jjnewStateCnt++] = 29;
                            }
                            break;
                        case 29:
                            if ((0x3ff000000000000L & l) != 0L)
                            {
                                this.jjstateSet[this.jjnewStateCnt++] = 30;
                            }
                            break;
                        case 30:
                            if (this.curChar == 45)
                            {
                                this.jjstateSet[this.jjnewStateCnt++] = 31;
                            }
                            break;
                        case 31:
                            if ((0x3ff000000000000L & l) != 0L)
                            {
                                this.jjstateSet[this.jjnewStateCnt++] = 32;
                            }
                            break;
                        case 32:
                            if ((0x3ff000000000000L & l) != 0L)
                            {
                                this.jjstateSet[this.jjnewStateCnt++] = 33;
                            }
                            break;
                        case 33:
                            if (this.curChar == 58)
                            {
                                this.jjstateSet[this.jjnewStateCnt++] = 34;
                            }
                            break;
                        case 34:
                            if ((0x3ff000000000000L & l) != 0L)
                            {
                                this.jjstateSet[this.jjnewStateCnt++] = 35;
                            }
                            break;
                        case 35:
                            if ((0x3ff000000000000L & l) != 0L)
                            {
                                this.jjstateSet[this.jjnewStateCnt++] = 36;
                            }
                            break;
                        case 36:
                            if (this.curChar == 58)
                            {
                                this.jjstateSet[this.jjnewStateCnt++] = 37;
                            }
                            break;
                        case 37:
                            if ((0x3ff000000000000L & l) != 0L)
                            {
                                this.jjstateSet[this.jjnewStateCnt++] = 38;
                            }
                            break;
                        // State 38 adds both 39 and 43. The closing character can therefore follow
                        // directly, or after code 46 and three more characters through states 40
                        // to 42.
                        case 38:
                            if ((0x3ff000000000000L & l) != 0L)
                            {
                                this.jjCheckNAddTwoStates(39, 43);
                            }
                            break;
                        case 39:
                            if (this.curChar == 46)
                            {
                                this.jjstateSet[this.jjnewStateCnt++] = 40;
                            }
                            break;
                        case 40:
                            if ((0x3ff000000000000L & l) != 0L)
                            {
                                this.jjstateSet[this.jjnewStateCnt++] = 41;
                            }
                            break;
                        case 41:
                            if ((0x3ff000000000000L & l) != 0L)
                            {
                                this.jjstateSet[this.jjnewStateCnt++] = 42;
                            }
                            break;
                        case 42:
                            if ((0x3ff000000000000L & l) != 0L)
                            {
                                this.jjCheckNAdd(43);
                            }
                            break;
                        case 43:
                            if ((0x8400000000L & l) != 0L && kind > 21)
                            {
                                kind = 21;
                            }
                            break;
                        // States 44, 45 and 47 are live together after an opening 0x8400000000L
                        // character. State 44 takes ordinary characters, state 45 starts an
                        // escape, and state 47 closes the run as kind 24. Each accepted body
                        // character re-adds all three through jjnextStates entries 17 to 19.
                        case 44:
                            if ((0xffffff7bffffdbffL & l) != 0L)
                            {
                                this.jjCheckNAddStates(17, 19);
                            }
                            break;
                        // State 46 takes the single character after an escape and returns to the
                        // body states. In this range it accepts the 0x8400000000L set; in the
                        // 64–127 range it accepts the 0x14404410144044L set.
                        case 46:
                            if ((0x8400000000L & l) != 0L)
                            {
                                this.jjCheckNAddStates(17, 19);
                            }
                            break;
                        case 47:
                            if ((0x8400000000L & l) != 0L && kind > 24)
                            {
                                kind = 24;
                            }
                            break;
                        // States 48 to 51 take an escape of up to three characters from the
                        // 0xff000000000000L mask. State 48 takes one and opens 49 for a second. A
                        // first character from the narrower 0xf000000000000L mask goes through 50
                        // and 51, allowing a third.
                        case 48:
                            if ((0xff000000000000L & l) != 0L)
                            {
                                this.jjCheckNAddStates(20, 23);
                            }
                            break;
                        case 49:
                            if ((0xff000000000000L & l) != 0L)
                            {
                                this.jjCheckNAddStates(17, 19);
                            }
                            break;
                        case 50:
                            if ((0xf000000000000L & l) != 0L)
                            {
                                this.jjstateSet[this.jjnewStateCnt++] = 51;
                            }
                            break;
                        case 51:
                            if ((0xff000000000000L & l) != 0L)
                            {
                                this.jjCheckNAdd(49);
                            }
                            break;
                        case 52:
                            if ((0x3ff000000000000L & l) == 0L)
                            {
                                break;
                            }
                            if (kind > 23)
                            {
                                kind = 23;
                            }
                            this.jjCheckNAddStates(3, 6);
                            break;
                        // States 53 and 57 run side by side on the same characters. Example: two
                        // 0x3ff000000000000L characters, code 46, then one more. Kind 23 is
                        // recorded at positions 0 and 1 and kind 22 at positions 2 and 3, so the
                        // token is kind 22, four characters long.
                        case 53:
                            if ((0x3ff000000000000L & l) != 0L)
                            {
                                this.jjCheckNAddTwoStates(53, 54);
                            }
                            break;
                        // Only code 46 moves state 54 on. It records kind 22 at once, so the run
                        // is already kind 22 before any character follows the code 46.
                        case 54:
                            if (this.curChar != 46)
                            {
                                break;
                            }
                            if (kind > 22)
                            {
                                kind = 22;
                            }
                            this.jjCheckNAddTwoStates(55, 56);
                            break;
                        case 55:
                            if ((0x3ff000000000000L & l) == 0L)
                            {
                                break;
                            }
                            if (kind > 22)
                            {
                                kind = 22;
                            }
                            this.jjCheckNAddTwoStates(55, 56);
                            break;
                        case 57:
                            if ((0x3ff000000000000L & l) == 0L)
                            {
                                break;
                            }
                            if (kind > 23)
                            {
                                kind = 23;
                            }
                            this.jjCheckNAddTwoStates(57, 58);
                            break;
                        default:
                            break;
                    }
                }
                while (i != startsAt);
            }
            else if (this.curChar < 128)
            {
                final long l = 1L << (this.curChar & 077);
                do
                {
                    switch (this.jjstateSet[--i])
                    {
                        // States 3, 2, 1 and 0 each check a two-bit mask in this range; a path
                        // through all four gives kind 24 after four characters. State 5 accepts
                        // kind 42 at that same position, but kind 24 wins as the smaller number,
                        // unless more characters let kind 42 reach a later position.
                        case 0:
                            if ((0x100000001000L & l) != 0L && kind > 24)
                            {
                                kind = 24;
                            }
                            break;
                        case 1:
                            if ((0x100000001000L & l) != 0L)
                            {
                                this.jjstateSet[this.jjnewStateCnt++] = 0;
                            }
                            break;
                        case 4:
                            if ((0x7fffffe87fffffeL & l) == 0L)
                            {
                                break;
                            }
                            if (kind > 42)
                            {
                                kind = 42;
                            }
                            this.jjCheckNAdd(5);
                            break;
                        case 2:
                            if ((0x7fffffe87fffffeL & l) != 0L)
                            {
                                if (kind > 42)
                                {
                                    kind = 42;
                                }
                                this.jjCheckNAdd(5);
                            }
                            if ((0x20000000200000L & l) != 0L)
                            {
                                this.jjstateSet[this.jjnewStateCnt++] = 1;
                            }
                            break;
                        // State 3 in this range starts kind 42 through state 5, and characters in
                        // 0x400000004000L also open state 2, the first step toward kind 24.
                        case 3:
                            if ((0x7fffffe87fffffeL & l) != 0L)
                            {
                                if (kind > 42)
                                {
                                    kind = 42;
                                }
                                this.jjCheckNAdd(5);
                            }
                            if ((0x400000004000L & l) != 0L)
                            {
                                this.jjstateSet[this.jjnewStateCnt++] = 2;
                            }
                            break;
                        case 5:
                            if ((0x7fffffe87fffffeL & l) == 0L)
                            {
                                break;
                            }
                            if (kind > 42)
                            {
                                kind = 42;
                            }
                            this.jjCheckNAdd(5);
                            break;
                        // States 7 and 8 accept this range's mask as kind 45 and keep states 6 and
                        // 8 live. This lets the run alternate between these characters and code
                        // 46.
                        case 7:
                        case 8:
                            if ((0x7fffffe87fffffeL & l) == 0L)
                            {
                                break;
                            }
                            if (kind > 45)
                            {
                                kind = 45;
                            }
                            this.jjCheckNAddTwoStates(6, 8);
                            break;
                        // State 11 accepts every character in this range, so no mask test is
                        // needed.
                        case 11:
                            this.jjAddStates(0, 2);
                            break;
                        case 16:
                            this.jjCheckNAddTwoStates(16, 17);
                            break;
                        case 18:
                        case 19:
                            this.jjCheckNAddTwoStates(19, 17);
                            break;
                        case 44:
                            if ((0xffffffffefffffffL & l) != 0L)
                            {
                                this.jjCheckNAddStates(17, 19);
                            }
                            break;
                        // Code 92 starts an escape: states 46, 48 and 50 come from jjnextStates
                        // entries 24 to 26.
                        case 45:
                            if (this.curChar == 92)
                            {
                                this.jjAddStates(24, 26);
                            }
                            break;
                        case 46:
                            if ((0x14404410144044L & l) != 0L)
                            {
                                this.jjCheckNAddStates(17, 19);
                            }
                            break;
                        // States 56 and 58 accept one suffix character from 0x280000002800L and
                        // add no states. The suffix therefore ends the number.
                        case 56:
                            if ((0x280000002800L & l) != 0L && kind > 22)
                            {
                                kind = 22;
                            }
                            break;
                        case 58:
                            if ((0x280000002800L & l) != 0L && kind > 23)
                            {
                                kind = 23;
                            }
                            break;
                        default:
                            break;
                    }
                }
                while (i != startsAt);
            }
            else
            {
                // Selects the jjbitVec0 word from bits 6 and 7 of the low byte; l2 picks the bit
                // inside that word.
                final int hiByte = (this.curChar & 0xff) >> 6;
                final long l2 = 1L << (this.curChar & 077);
                do
                {
                    switch (this.jjstateSet[--i])
                    {
                        case 11:
                            if ((STQLParserTokenManager.jjbitVec0[hiByte] & l2) != 0L)
                            {
                                this.jjAddStates(0, 2);
                            }
                            break;
                        case 16:
                            if ((STQLParserTokenManager.jjbitVec0[hiByte] & l2) != 0L)
                            {
                                this.jjCheckNAddTwoStates(16, 17);
                            }
                            break;
                        case 18:
                        case 19:
                            if ((STQLParserTokenManager.jjbitVec0[hiByte] & l2) != 0L)
                            {
                                this.jjCheckNAddTwoStates(19, 17);
                            }
                            break;
                        case 44:
                            if ((STQLParserTokenManager.jjbitVec0[hiByte] & l2) != 0L)
                            {
                                this.jjAddStates(17, 19);
                            }
                            break;
                        default:
                            break;
                    }
                }
                while (i != startsAt);
            }
            // A kind found on this pass becomes the match ending at curPos. Because later passes
            // overwrite it, the longest run wins.
            if (kind != 0x7fffffff)
            {
                this.jjmatchedKind = kind;
                this.jjmatchedPos = curPos;
                kind = 0x7fffffff;
            }
            ++curPos;
            // i becomes the end of the new states, jjnewStateCnt becomes the old startsAt, and
            // startsAt becomes 59 minus that. Starting from startsAt 0 with k new states at 59, i
            // is 59 + k, startsAt is 59 and jjnewStateCnt is 0. When k is 0, i equals startsAt and
            // the scan stops.
            if ((i = this.jjnewStateCnt) == (startsAt = 59 - (this.jjnewStateCnt = startsAt)))
            {
                return curPos;
            }
            // End of input ends the scan with the count so far. Any match already recorded stays
            // in jjmatchedKind.
            try
            {
                this.curChar = this.input_stream.readChar();
            }
            catch (final java.io.IOException e)
            {
                return curPos;
            }
        }
    }

    /**
     * Lists of state numbers that jjAddStates and jjCheckNAddStates index with inclusive ranges.
     * For example, the range 3 to 6 yields states 53, 54, 57 and 58.
     */
    static final int jjnextStates[] = { 11, 12, 14, 53, 54, 57, 58, 22, 44, 45, 47, 10, 15, 6, 8, 18, 20, 44, 45, 47, 44, 45, 49, 47, 46, 48, 50 };

    /** Token literal values. */
    public static final String jjstrLiteralImages[] = new  String[] {
            "", null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            "/", ":", "-", "==", "!=", ">", ">=", "<", "<=", null, null, null, null, null, null,
            null, null, null, ";", "(", ")", };

    /** Lexer state names. */
    public static final String      lexStateNames[] =  { "DEFAULT", };

    /**
     * Bit k set means kind k is returned to the caller. Bit 0 is set for the end-of-input token
     * and bits 1 to 7 are clear, so the comment kinds 6 and 7 are scanned but discarded.
     */
    static final long               jjtoToken[] =      { 0x1e7ffffffff01L, };

    /**
     * Bits 1 to 7 are set, the same kinds that jjtoToken leaves out.
     */
    static final long               jjtoSkip[] =       { 0xfeL, };

    /**
     * Source of characters. BeginToken marks where a token starts, so that GetImage and backup
     * work relative to that mark.
     */
    protected SimpleCharStream      input_stream;

    /**
     * For each of the 59 states, the round in which it was last added. jjCheckNAdd compares it
     * with jjround to skip duplicates within one character.
     */
    private final int               jjrounds[] =       new int[59];

    /**
     * Two halves of 59 entries: one holds the current states while the other receives the next
     * ones, as jjMoveNfa_0 alternates between them.
     */
    private final int               jjstateSet[] =     new int[118];

    /** Current character. */
    protected char                  curChar;

    /** Constructor. */
    public STQLParserTokenManager(final SimpleCharStream stream)
    {
        this.input_stream = stream;
    }

    /** Constructor. */
    public STQLParserTokenManager(final SimpleCharStream stream, final int lexState)
    {
        // SwitchTo throws for every state but 0, so this constructor accepts only lexState 0.
        this(stream);
        this.SwitchTo(lexState);
    }

    /** Reinitialise token manager. */
    public void ReInit(final SimpleCharStream stream)
    {
        // Resets the shared scan state so a new stream starts clean. ReInitRounds clears the round
        // stamps left by earlier passes.
        this.jjnewStateCnt = 0;
        this.jjmatchedPos = 0;
        this.curLexState = this.defaultLexState;
        this.input_stream = stream;
        this.ReInitRounds();
    }

    private void ReInitRounds()
    {
        int i;
        // The stamps written below are 0x80000000 and jjround starts one above that and only grows
        // until the next reset, so no state counts as already added.
        this.jjround = 0x80000001;
        for (i = 59; i-- > 0;)
        {
            this.jjrounds[i] = 0x80000000;
        }
    }

    /** Reinitialise token manager. */
    public void ReInit(final SimpleCharStream stream, final int lexState)
    {
        // The stream is swapped first, then the state is checked. If SwitchTo throws, the new
        // stream is still in place.
        this.ReInit(stream);
        this.SwitchTo(lexState);
    }

    /** Switch to specified lex state. */
    public void SwitchTo(final int lexState)
    {
        // lexStateNames has a single entry, so only 0 is accepted. Any other value, negatives
        // included, throws TokenMgrError with code 2 and leaves curLexState unchanged.
        if (lexState >= 1 || lexState < 0)
            { throw new TokenMgrError("Error: Ignoring invalid lexical state : " + lexState + ". State unchanged.",
                    2); }
        else
        {
            this.curLexState = lexState;
        }
    }

    /**
     * Builds the token for jjmatchedKind, using the stream's marks for its line and column span.
     */
    protected Token jjFillToken()
    {
        final String im = STQLParserTokenManager.jjstrLiteralImages[this.jjmatchedKind];
        // Fixed literals take their image from jjstrLiteralImages. Kinds with a null entry, such
        // as keywords and kind 42, take the marked text from the stream, so a keyword keeps the
        // case it was typed in; kind 0 gets the empty image.
        String curTokenImage = im == null ? this.input_stream.GetImage() : im;
        final int beginLine = this.input_stream.getBeginLine();
        final int beginColumn = this.input_stream.getBeginColumn();
        final int endLine = this.input_stream.getEndLine();
        final int endColumn = this.input_stream.getEndColumn();
        final Token t = Token.newToken(this.jjmatchedKind, curTokenImage);

        t.beginLine = beginLine;
        t.endLine = endLine;
        t.beginColumn = beginColumn;
        t.endColumn = endColumn;

        return t;
    }

    /** Current lex state. */
    int                             curLexState        = 0;

    int                             defaultLexState    = 0;

    /**
     * Where the next state will be written in jjstateSet; jjMoveNfa_0 swaps it between 0 and 59
     * after each pass.
     */
    int                             jjnewStateCnt;

    /**
     * Round number, raised once per character in jjMoveNfa_0 and compared against jjrounds.
     */
    int                             jjround;

    /**
     * Index of the last character of the best match so far, counted from the start of the token.
     */
    int                             jjmatchedPos;

    /**
     * Kind of the best match so far; 0x7fffffff means none yet.
     */
    int                             jjmatchedKind;

    /**
     * Get the next Token.
     */
    public Token getNextToken()
    {
        // Each pass through the loop either returns a token, throws TokenMgrError, or restarts
        // after a discarded kind.
        int curPos = 0;

        EOFLoop:
        do
        {
            try
            {
                // BeginToken marks a new token start, so a failure here means the input is used
                // up.
                this.curChar = this.input_stream.BeginToken();
            }
            catch (final java.io.IOException e)
            {
                // End of input becomes kind 0, which jjtoToken keeps, so the caller receives an
                // end token instead of an exception.
                this.jjmatchedKind = 0;
                return this.jjFillToken();
            }

            try
            {
                this.input_stream.backup(0);
                // The check curChar <= 32 comes first because Java takes shift counts modulo 64,
                // so larger codes would otherwise test an unrelated bit of 0x100003600L. Each
                // skipped character starts the token again at the next one.
                while (this.curChar <= 32 && (0x100003600L & 1L << this.curChar) != 0L)
                {
                    this.curChar = this.input_stream.BeginToken();
                }
            }
            catch (final java.io.IOException e1)
            {
                // Input ending inside whitespace restarts the loop, where BeginToken fails again
                // and produces the end token.
                continue EOFLoop;
            }
            // The sentinel and position 0 are set before matching, so the literal chain and the
            // automaton compare against a clean state.
            this.jjmatchedKind = 0x7fffffff;
            this.jjmatchedPos = 0;
            curPos = this.jjMoveStringLiteralDfa0_0();
            if (this.jjmatchedKind != 0x7fffffff)
            {
                // Hands back characters read past the match. Example: "<" followed by a character
                // that starts nothing. The chain records kind 35 at position 0 but has read two
                // characters, so curPos is 2 and one character is pushed back.
                if (this.jjmatchedPos + 1 < curPos)
                {
                    this.input_stream.backup(curPos - this.jjmatchedPos - 1);
                }
                // Kind numbers are split into words of 64 bits. A kind whose bit is clear is a
                // skipped kind, so the loop starts a new token after it.
                if ((STQLParserTokenManager.jjtoToken[this.jjmatchedKind >> 6] & 1L << (this.jjmatchedKind & 077)) != 0L)
                {
                    final Token matchedToken = this.jjFillToken();

                    return matchedToken;
                }
                continue EOFLoop;
            }
            // Nothing matched. The error is placed at the end of the characters read, and one more
            // character is probed to tell whether input ended there.
            int error_line = this.input_stream.getEndLine();
            int error_column = this.input_stream.getEndColumn();
            String error_after = null;
            boolean EOFSeen = false;
            try
            {
                this.input_stream.readChar();
                this.input_stream.backup(1);
            }
            catch (final java.io.IOException e1)
            {
                EOFSeen = true;
                // With one character or fewer consumed, the text before the error is empty.
                // Otherwise it is the marked image, and the reported position moves past the
                // offending character, to the next line for code 10 or 13.
                error_after = curPos <= 1 ? "" : this.input_stream.GetImage();
                if (this.curChar == '\n' || this.curChar == '\r')
                {
                    error_line++;
                    error_column = 0;
                }
                else
                {
                    error_column++;
                }
            }
            // When input continues, the probe character is pushed back, then one more position,
            // before the image is taken.
            if (!EOFSeen)
            {
                this.input_stream.backup(1);
                error_after = curPos <= 1 ? "" : this.input_stream.GetImage();
            }
            // Error code 0. EOFSeen and error_after let TokenMgrError tell apart a bad character
            // from input that ended too early.
            throw new TokenMgrError(EOFSeen, this.curLexState, error_line, error_column, error_after, this.curChar,
                    0);
        }
        while (true);
    }

    /**
     * Adds the state only once per character: the jjrounds stamp equals jjround when the state was
     * already added in this round.
     */
    private void jjCheckNAdd(final int state)
    {
        if (this.jjrounds[state] != this.jjround)
        {
            this.jjstateSet[this.jjnewStateCnt++] = state;
            this.jjrounds[state] = this.jjround;
        }
    }

    /**
     * Copies jjnextStates entries start to end, end included, with no duplicate check. For
     * example, (11, 12) writes states 10 and 15.
     */
    private void jjAddStates(int start, final int end)
    {
        do
        {
            this.jjstateSet[this.jjnewStateCnt++] = STQLParserTokenManager.jjnextStates[start];
        }
        while (start++ != end);
    }

    private void jjCheckNAddTwoStates(final int state1, final int state2)
    {
        this.jjCheckNAdd(state1);
        this.jjCheckNAdd(state2);
    }

    /**
     * Same inclusive range as jjAddStates, but each state goes through jjCheckNAdd, so states
     * already live this round are skipped.
     */
    private void jjCheckNAddStates(int start, final int end)
    {
        do
        {
            this.jjCheckNAdd(STQLParserTokenManager.jjnextStates[start]);
        }
        while (start++ != end);
    }

}
